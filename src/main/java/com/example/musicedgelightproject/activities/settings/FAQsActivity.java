/*
 * Shows a fixed list of ten question and answer pairs in a RecyclerView. ViewBindingFactory with
 * argument 12 lazily builds the RootRecyclerHolder, whose root becomes the content view. The
 * screen visit is logged to Firebase Analytics. The pairs are read from string resources and
 * passed to a RewardListAdapter shown through a vertical LinearLayoutManager.
 */
package com.example.musicedgelightproject.activities.settings;

import base.BaseActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b2.RootRecyclerHolder;

import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.ViewBindingFactory;

import app.util.AnalyticsLogger;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import app.settings.tasks.RewardListAdapter;

public final class FAQsActivity extends BaseActivity {


    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 12));

    /**
     * Holds Pair(question, answer) entries in display order, filled in onCreate before being
     * passed to the adapter.
     */
    public final ArrayList faqItems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy lazy = this.binding;
        setContentView(((RootRecyclerHolder) lazy.getValue()).root);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        // Throws if getInstance returned null, before any event is logged.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
        AnalyticsLogger.logEvent(instance, "FAQsScreen", "FAQsScreen");
        RootRecyclerHolder holder = (RootRecyclerHolder) lazy.getValue();
        ArrayList list = this.faqItems;
        list.add(new Pair(getString(R.string.question1), getString(R.string.answer1)));
        list.add(new Pair(getString(R.string.question2), getString(R.string.answer2)));
        list.add(new Pair(getString(R.string.question3), getString(R.string.answer3)));
        list.add(new Pair(getString(R.string.question4), getString(R.string.answer4)));
        list.add(new Pair(getString(R.string.question5), getString(R.string.answer5)));
        list.add(new Pair(getString(R.string.question6), getString(R.string.answer6)));
        list.add(new Pair(getString(R.string.question7), getString(R.string.answer7)));
        list.add(new Pair(getString(R.string.question8), getString(R.string.answer8)));
        list.add(new Pair(getString(R.string.question9), getString(R.string.answer9)));
        list.add(new Pair(getString(R.string.question10), getString(R.string.answer10)));
        RecyclerView recyclerView = holder.recyclerView;
        // Without a layout manager the RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RewardListAdapter(list));
    }
}
