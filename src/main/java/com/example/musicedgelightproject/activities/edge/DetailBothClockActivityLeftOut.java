package com.example.musicedgelightproject.activities.edge;

// Left out of the build (not compiled): DetailBothClockActivity.onCreate's first-commit inflate code, which drives the
// internals of androidx.asynclayoutinflater (AsyncLayoutInflater's InflateThread request pool/queue, BasicInflater,
// handler callback) that no public API offers. The compiled DetailBothClockActivity does the same through the public
// new AsyncLayoutInflater(this).inflate(2131558438, null, callback). Lines kept verbatim:
// The whole file is one comment, so the compiler skips it.
/*
import asyncinflate.AsyncInflater;
import asyncinflate.InflateFactory;
import asyncinflate.InflateHandlerCallback;
import asyncinflate.InflateRequest;
import inflate.InflateHelper;
import android.os.Handler;
        InflateHelper inflateHelper = new InflateHelper();
        inflateHelper.handlerCallback = new InflateHandlerCallback(inflateHelper, 0);
        inflateHelper.basicInflater = new InflateFactory(this);
        inflateHelper.handler = new Handler((Handler.Callback) inflateHelper.handlerCallback);
        AsyncInflater inflater = AsyncInflater.instance;
        inflateHelper.inflater = inflater;
        // Requests come from a pool, and a new one is made when the pool is empty.
        InflateRequest request = (InflateRequest) inflater.requestPool.acquire();
        if (request == null) {
            request = new InflateRequest();
        }
        // Every field is set explicitly because a pooled request can still hold values from its
        // last use.
        request.inflateHelper = inflateHelper;
        request.layoutResId = 2131558438;
        request.parent = null;
        request.callback = callback;
        AsyncInflater queuedInflater = (AsyncInflater) inflateHelper.inflater;
        try {
            // put() can block while the queue is full. An interruption turns into a
            // RuntimeException instead of leaving the screen without a layout.
            queuedInflater.requestQueue.put(request);
        } catch (InterruptedException e) {
            throw new RuntimeException("Failed to enqueue async inflate request", e);
        }
*/
