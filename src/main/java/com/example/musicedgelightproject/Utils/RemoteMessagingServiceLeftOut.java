// Left out of the build (not compiled): the inlined RemoteMessage data-map internals; the service calls RemoteMessage.getData() instead.
// Original lines of RemoteMessagingService.java, verbatim, by part:
/*
---- part 1: the RemoteMessage internals getData() below stands for (left out of the build):
        // Build the data map lazily from the bundle, skipping reserved keys
        if (remoteMessage.data == null) {
            DataMap dataMap = new DataMap();
            BaseBundle data = remoteMessage.bundle;
            // Only String values are kept. The map is built once and cached on the message, so
            // later reads reuse it.
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String value2 = (String) value;
                    // Keys with the "google." or "gcm." prefix, and from, message_type and
                    // collapse_key, are transport metadata rather than payload.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, value2);
                    }
                }
            }
            remoteMessage.data = dataMap;
        }
*/
