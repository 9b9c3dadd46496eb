// Library internals that the decompiler merged into SplashTaskHandler (Firebase remote config and datatransport internals), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 185-386 of the first commit's SplashTaskHandler.java
    @Override
    public Object b() {
        // The cast of first to j_2 happens before the switch. Every kind that reaches b() must
        // therefore carry a j_2 in first.
        int kind = this.kind;
        Object second = this.second;
        j_2 eventHolder = (j_2) this.first;
        switch (kind) {
            case 1:
                Iterable iterable = (Iterable) second;
                l_2 eventStore = (l_2) eventHolder.c;
                eventStore.getClass();
                // An empty iterable issues no statement at all, so the database is not touched.
                if (iterable.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("DELETE FROM events WHERE _id in ");
                    sb.append(l_2.u(iterable));
                    // The text of the DELETE is compiled and executed once against the database
                    // that eventStore.b() returns.
                    eventStore.b().compileStatement(sb.toString()).execute();
                }
                break;
            // Any kind other than 1 expects a Map whose keys are Strings and whose values are
            // Integers; any other value type throws ClassCastException. Each entry is handed to
            // the store in field i, not field c. For example, the entry ("x", 3) becomes new
            // i_2(3L, "x", INVALID_PAYLOD), the count widened to long.
            default:
                Map map = (Map) second;
                eventHolder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    X1.c_2 priority = X1.c_2.INVALID_PAYLOD;
                    long count = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    l_2 eventStore2 = (l_2) eventHolder.i;
                    eventStore2.getClass();
                    eventStore2.k(new Z1.i_2(count, str, priority));
                }
                break;
        }
        // Both branches end here, so b() always returns null.
        return null;
    }


    @Override
    public void c(r4.c_2 dispatchPayload) {
        // The payload goes to the first dispatcher, then to the second. If the first call throws,
        // the second dispatcher never receives it.
        r4.a_2 dispatcher = (r4.a_2) this.first;
        r4.a_2 dispatcher2 = (r4.a_2) this.second;
        dispatcher.c(dispatchPayload);
        dispatcher2.c(dispatchPayload);
    }

    @Override
    public Object o(i_2 task) {
        try {
            int kind = this.kind;
            switch (kind) {
                // The key is removed under the listener's own lock, and the task is returned
                // unchanged.
                case 4: {
                    t_2 sectionAddListener = (t_2) this.first;
                    String str = (String) this.second;
                    synchronized (sectionAddListener) {
                        sectionAddListener.b.remove(str);
                    }
                    return task;
                }
                case 5: {
                    P4.f_2 configCache = (P4.f_2) this.first;
                    Date date = (Date) this.second;
                    int[] staticValues = P4.f_2.j;
                    configCache.getClass();
                    // When task.j() is true, status -1 and the time of date are written together
                    // in one edit. Otherwise an O4.f_2 exception writes status 2, and any other
                    // exception writes status 1. A failed task with a null exception writes
                    // nothing. Each write uses the editor's apply.
                    if (task.j()) {
                        P4.i_2 cacheStore = configCache.g;
                        synchronized (cacheStore.b) {
                            cacheStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception error = task.g();
                        if (error != null) {
                            if (error instanceof O4.f_2) {
                                P4.i_2 cacheStore2 = configCache.g;
                                synchronized (cacheStore2.b) {
                                    cacheStore2.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                P4.i_2 cacheStore3 = configCache.g;
                                synchronized (cacheStore3.b) {
                                    cacheStore3.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
                // This case hands the task and map to configCache2.b with 0L as the first argument
                // and returns whatever that call returns.
                case 6: {
                    P4.f_2 configCache2 = (P4.f_2) this.first;
                    Map map = (Map) this.second;
                    int[] staticValues2 = P4.f_2.j;
                    return configCache2.b(0L, task, map);
                }
                default: {
                    k_2 configFetcher = (k_2) this.first;
                    i_2 connectionTask = (i_2) this.second;
                    H2.b_2 clock = configFetcher.p;
                    boolean shouldRetry = false;
                    Integer statusCode = null;
                    // The connection field is cleared before the attempt. The error-stream read on
                    // a 403 can then only reach the connection opened by this attempt.
                    configFetcher.e = null;
                    try {
                        try {
                            if (connectionTask.j()) {
                                configFetcher.h(true);
                                HttpURLConnection httpURLConnection = (HttpURLConnection) connectionTask.h();
                                configFetcher.e = httpURLConnection;
                                int responseCode = httpURLConnection.getResponseCode();
                                statusCode = Integer.valueOf(responseCode);
                                // Only a 200 response sets c to 8 under the fetcher's lock and
                                // starts the f stream. Other codes leave this block with
                                // statusCode set, and the shared cleanup below handles them.
                                if (responseCode == 200) {
                                    synchronized (configFetcher) {
                                        configFetcher.c = 8;
                                    }
                                    configFetcher.q.d(0, P4.i_2.f);
                                    (configFetcher.f = configFetcher.j(configFetcher.e)).e();
                                }
                            } else {
                                // A failed connection task is turned into an IOException that
                                // carries the task's exception. It then takes the same catch path
                                // as a real I/O failure.
                                throw new IOException(connectionTask.g());
                            }
                        } catch (IOException e3) {
                            // When g is set, c becomes 8. Otherwise the error is logged and
                            // statusCode stays null, so the cleanup below treats the attempt as
                            // retryable.
                            if (configFetcher.g) {
                                synchronized (configFetcher) {
                                    configFetcher.c = 8;
                                }
                            } else {
                                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e3);
                            }
                        }
                    } catch (Throwable th2) {
                        // Anything else thrown in the try runs the same cleanup as the normal
                        // path, then is rethrown.
                        if (!configFetcher.g) {
                            configFetcher.a();
                        }
                        configFetcher.h(false);
                        // A missing status code counts as retryable
                        if (!configFetcher.g && (statusCode == null || k_2.c(statusCode))) {
                            shouldRetry = true;
                        }
                        // With g false and no response read, statusCode is null, so shouldRetry is
                        // true. The time of this retry is then passed to k, and g() runs instead
                        // of f.
                        if (shouldRetry) {
                            clock.getClass();
                            configFetcher.k(new Date(System.currentTimeMillis()));
                        }
                        if (shouldRetry || statusCode.intValue() == 200) {
                            configFetcher.g();
                        } else {
                            String str4 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                            if (statusCode.intValue() == 403) {
                                // For a 403, the generic message is replaced by what k_2.e reads
                                // from the connection's error stream.
                                str4 = k_2.e(configFetcher.e.getErrorStream());
                            }
                            g_2 serverException3 = new g_2(statusCode.intValue(), str4, 0);
                            configFetcher.f(serverException3);
                        }
                        // After cleanup the original Throwable is rethrown. The outer catch then
                        // passes it to sneakyThrow.
                        throw th2;
                    }
                    if (!configFetcher.g) {
                        configFetcher.a();
                    }
                    configFetcher.h(false);
                    // A missing status code counts as retryable
                    if (!configFetcher.g && (statusCode == null || k_2.c(statusCode))) {
                        shouldRetry = true;
                    }
                    if (shouldRetry) {
                        clock.getClass();
                        configFetcher.k(new Date(System.currentTimeMillis()));
                    }
                    if (shouldRetry || statusCode.intValue() == 200) {
                        configFetcher.g();
                    } else {
                        String str2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                        if (statusCode.intValue() == 403) {
                            str2 = k_2.e(configFetcher.e.getErrorStream());
                        }
                        // The error handed to f carries the numeric status code, the message built
                        // above and 0.
                        g_2 serverException = new g_2(statusCode.intValue(), str2, 0);
                        configFetcher.f(serverException);
                        return nw.m(null);
                    }
                    // The retry path and the error path both end with the same nw.m(null) result.
                    return nw.m(null);
                }
            }
        } catch (Throwable thrown) {
            // A Throwable from any case is passed to sneakyThrow, and what that call returns is
            // thrown from here.
            throw sneakyThrow(thrown);
        }
    }

