// Library internals that the decompiler merged into ResumeDatabaseHelper (the Firebase measurement database variants 0 and 1), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 35-95 of the first commit's ResumeDatabaseHelper.java
            case 0:
                {
                    // The variant passed to the constructor picks the case, and holder is cast to
                    // match it. Case 0 holds only when the owner is a MeasurementStore; any other
                    // owner throws ClassCastException here.
                    ElapsedTimer openTimer = ((MeasurementStore) holder).databaseOpenTimer;
                    // Do not retry within an hour of a failed open
                    if (openTimer.startTime != 0L) {
                        // A startTime of 0 means no failed open is on record, so the gate is
                        // skipped. Elapsed realtime counts from boot and never jumps with the wall
                        // clock. If a failure was stamped at 10,000 ms, every call before
                        // 3,610,000 ms throws here without touching the file.
                        if (SystemClock.elapsedRealtime() - openTimer.startTime < 3600000L) {
                            // The exception thrown here has no cause attached. Callers cannot tell
                            // it apart by type from a real open failure.
                            throw new SQLiteException("Database open failed");
                        }
                    }
                    SQLiteDatabase writableDatabase;
                    try {
                        // On success the opened database is returned and startTime is left as it
                        // was.
                        writableDatabase = super.getWritableDatabase();
                    } catch (SQLiteException e) {
                        ElapsedTimer failedTimer = ((MeasurementStore) holder).databaseOpenTimer;
                        // The failure time is stamped before recovery starts. If the recreated
                        // file also fails to open, the one-hour gate is already armed for the next
                        // call.
                        failedTimer.startTime = SystemClock.elapsedRealtime();
                        ((MeasurementStore) holder).getLogger().error.log("Opening the database failed, dropping and recreating it");
                        // File.delete returns false when the file is missing or cannot be removed.
                        // That case is only logged, and the second open is still tried.
                        if (!((MeasurementStore) holder).getContext().getDatabasePath("google_app_measurement.db").delete()) {
                            ((MeasurementStore) holder).getLogger().error.logValue("google_app_measurement.db", "Failed to delete corrupted db file");
                        }
                        try {
                            // This second attempt creates a fresh file when the delete worked.
                            // Only on success is startTime reset to 0, which disarms the gate.
                            writableDatabase = super.getWritableDatabase();
                            ((MeasurementStore) holder).databaseOpenTimer.startTime = 0L;
                        } catch (SQLiteException e1) {
                            ((MeasurementStore) holder).getLogger().error.logValue(e1, "Failed to open freshly created database");
                            // The second failure propagates with startTime still set. Calls over
                            // the next hour then fail fast at the gate.
                            throw e1;
                        }
                    }
                    // In case 0 this value is never null when it is reached. Every failure path
                    // before it throws instead.
                    return writableDatabase;
                }
            /**
             * Variant 1 has no one-hour gate. It also ends a second failure with null rather than
             * an exception.
             */
            case 1:
                {
                    SQLiteDatabase writableDatabase;
                    try {
                        writableDatabase = super.getWritableDatabase();
                    } catch (SQLiteDatabaseLockedException e) {
                        // SQLiteDatabaseLockedException is a subclass of SQLiteException, so this
                        // catch must come first. If the order were swapped, a locked database
                        // would fall into the general handler below, and its file would be deleted
                        // and recreated.
                        throw e;
                    } catch (SQLiteException e) {
                        ((LocalMessageStore) holder).getLogger().error.log("Opening the local database failed, dropping and recreating it");
                        // The same delete-then-retry recovery as variant 0 runs here, on the local
                        // database file.
                        if (!((LocalMessageStore) holder).getContext().getDatabasePath("google_app_measurement_local.db").delete()) {
                            ((LocalMessageStore) holder).getLogger().error
                                    .logValue("google_app_measurement_local.db", "Failed to delete corrupted local db file");
                        }
                        try {
                            writableDatabase = super.getWritableDatabase();
                        } catch (SQLiteException e1) {
                            ((LocalMessageStore) holder).getLogger().error.logValue(e1, "Failed to open local database. Events will bypass local storage");
                            // A failed reopen yields null here instead of throwing. Every caller
                            // of variant 1 must be ready for a null database.
                            writableDatabase = null;
                        }
                    }
                    // The result may be null, as set in the second failure path above.
                    return writableDatabase;
                }
// ---- lines 102-109 of the first commit's ResumeDatabaseHelper.java
    public ResumeDatabaseHelper(StoreComponent owner, Context context, String name, int variant) {
        // The helper opens the database named name with the default cursor factory and schema
        // version 1.
        super(context, name, null, 1);
        // The variant chooses the case in every switch of this helper. It also fixes the type that
        // holder must have: a MeasurementStore for 0, a LocalMessageStore for 1.
        this.variant = variant;
        this.holder = owner;
    }

// ---- lines 389-394 of the first commit's ResumeDatabaseHelper.java
            case 0:
                /**
                 * Both cases make the same nw.o0 call with the logger and the open database. They
                 * differ only in the type holder is cast to.
                 */
                nw.o0(((MeasurementStore) holder).getLogger(), database);
                return;
            case 1:
                nw.o0(((LocalMessageStore) holder).getLogger(), database);
                return;
// ---- lines 424-488 of the first commit's ResumeDatabaseHelper.java
            case 0:
                {
                    // Each call passes the logger, the database, a table name, a CREATE TABLE IF
                    // NOT EXISTS statement and a comma-separated list of that table's columns. The
                    // last argument is an array from MeasurementStore or null. The IF NOT EXISTS
                    // form makes each statement a no-op in SQLite when the table is already there.
                    // The tables are handled one after another in this fixed order.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "events",
                            "CREATE TABLE IF NOT EXISTS events ( app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER NOT NULL, current_bundle_count INTEGER NOT NULL, last_fire_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id, name)) ;",
                            "app_id,name,lifetime_count,current_bundle_count,last_fire_timestamp", MeasurementStore.EVENTS_ADDED_COLUMNS);
                    // This table, like raw_events_metadata, audience_filter_values,
                    // main_event_params and default_event_params, passes null as the last argument
                    // instead of a MeasurementStore array.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "conditional_properties",
                            "CREATE TABLE IF NOT EXISTS conditional_properties ( app_id TEXT NOT NULL, origin TEXT NOT NULL, name TEXT NOT NULL, value BLOB NOT NULL, creation_timestamp INTEGER NOT NULL, active INTEGER NOT NULL, trigger_event_name TEXT, trigger_timeout INTEGER NOT NULL, timed_out_event BLOB,triggered_event BLOB, triggered_timestamp INTEGER NOT NULL, time_to_live INTEGER NOT NULL, expired_event BLOB, PRIMARY KEY (app_id, name)) ;",
                            "app_id,origin,name,value,active,trigger_event_name,trigger_timeout,creation_timestamp,timed_out_event,triggered_event,triggered_timestamp,time_to_live,expired_event",
                            null);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "user_attributes",
                            "CREATE TABLE IF NOT EXISTS user_attributes ( app_id TEXT NOT NULL, name TEXT NOT NULL, set_timestamp INTEGER NOT NULL, value BLOB NOT NULL, PRIMARY KEY (app_id, name)) ;",
                            "app_id,name,set_timestamp,value", MeasurementStore.USER_ATTRIBUTES_ADDED_COLUMNS);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "apps",
                            "CREATE TABLE IF NOT EXISTS apps ( app_id TEXT NOT NULL, app_instance_id TEXT, gmp_app_id TEXT, resettable_device_id_hash TEXT, last_bundle_index INTEGER NOT NULL, last_bundle_end_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id)) ;",
                            "app_id,app_instance_id,gmp_app_id,resettable_device_id_hash,last_bundle_index,last_bundle_end_timestamp",
                            MeasurementStore.APPS_ADDED_COLUMNS);
                    // The queue table declares no primary key, so SQLite accepts duplicate rows.
                    // The same is true of raw_events and trigger_uris.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "queue",
                            "CREATE TABLE IF NOT EXISTS queue ( app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL);",
                            "app_id,bundle_end_timestamp,data", MeasurementStore.QUEUE_ADDED_COLUMNS);
                    // The key (app_id, metadata_fingerprint) allows one metadata blob per
                    // fingerprint per app. Raw_events rows carry a metadata_fingerprint column,
                    // but no foreign key is declared between the two tables.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "raw_events_metadata",
                            "CREATE TABLE IF NOT EXISTS raw_events_metadata ( app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL, metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint));",
                            "app_id,metadata_fingerprint,metadata", null);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "raw_events",
                            "CREATE TABLE IF NOT EXISTS raw_events ( app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL);",
                            "app_id,name,timestamp,metadata_fingerprint,data", MeasurementStore.RAW_EVENTS_ADDED_COLUMNS);
                    // Event_filters is keyed on four columns. One app can therefore hold many
                    // filters per event name, told apart by audience_id and filter_id.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "event_filters",
                            "CREATE TABLE IF NOT EXISTS event_filters ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL, event_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, event_name, audience_id, filter_id));",
                            "app_id,audience_id,filter_id,event_name,data", MeasurementStore.EVENT_FILTERS_ADDED_COLUMNS);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "property_filters",
                            "CREATE TABLE IF NOT EXISTS property_filters ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL, property_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, property_name, audience_id, filter_id));",
                            "app_id,audience_id,filter_id,property_name,data", MeasurementStore.PROPERTY_FILTERS_ADDED_COLUMNS);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "audience_filter_values",
                            "CREATE TABLE IF NOT EXISTS audience_filter_values ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, current_results BLOB, PRIMARY KEY (app_id, audience_id));",
                            "app_id,audience_id,current_results", null);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "app2",
                            "CREATE TABLE IF NOT EXISTS app2 ( app_id TEXT NOT NULL, first_open_count INTEGER NOT NULL, PRIMARY KEY (app_id));",
                            "app_id,first_open_count", MeasurementStore.APP2_ADDED_COLUMNS);
                    // Main_event_params is keyed on app_id alone, so the table holds at most one
                    // row per app.
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "main_event_params",
                            "CREATE TABLE IF NOT EXISTS main_event_params ( app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id));",
                            "app_id,event_id,children_to_process,main_event", null);
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "default_event_params",
                            "CREATE TABLE IF NOT EXISTS default_event_params ( app_id TEXT NOT NULL, parameters BLOB NOT NULL, PRIMARY KEY (app_id));",
                            "app_id,parameters", null);
                    // The logger is read into a local first, and M3_2.a() runs between that read
                    // and the consent_settings step. B4_2.a() runs likewise just before
                    // trigger_uris. The results of both calls are discarded.
                    MeasurementLogger logger = ((MeasurementStore) holder).getLogger();
                    M3_2.a();
                    nw.p0(logger, database, "consent_settings",
                            "CREATE TABLE IF NOT EXISTS consent_settings ( app_id TEXT NOT NULL, consent_state TEXT NOT NULL, PRIMARY KEY (app_id));",
                            "app_id,consent_state", MeasurementStore.CONSENT_SETTINGS_ADDED_COLUMNS);
                    B4_2.a();
                    nw.p0(((MeasurementStore) holder).getLogger(), database, "trigger_uris",
                            "CREATE TABLE IF NOT EXISTS trigger_uris ( app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL);",
                            "app_id,trigger_uri,source,timestamp_millis", MeasurementStore.TRIGGER_URIS_ADDED_COLUMNS);
                    return;
                }
            case 1:
                /**
                 * The messages table has no primary key. It takes any number of rows, each with an
                 * integer type and a non-null blob entry.
                 */
                nw.p0(((LocalMessageStore) holder).getLogger(), database, "messages",
                        "create table if not exists messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)",
                        "type,entry", null);
                return;
