/*
 * Implements several small interfaces in one class, and toString, provide and resolveStatus switch
 * on kind (the no-argument constructor uses 29). createSettings builds default settings that
 * expire one hour after creation, and parseSettings returns those defaults without reading the
 * JSON. resolveStatus asks a VersionSource for local and remote versions and turns them into a
 * selection of -1, 0 or 1. handleFetchResult only logs a failed task and returns null either way.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.flags.FeatureFlags;
import app.inject.InstanceProvider;
import app.modules.ModuleSelection;
import app.modules.SelectionPolicy;
import app.modules.VersionSource;
import app.quota.SessionLimits;
import app.settings.CachedSettings;
import app.settings.SettingsParser;
import app.tasks.ResultContinuation;
import app.tasks.TaskResult;
import app.transport.TransportConfig;
import app.values.DefaultValue;
import app.values.ValueSupplier;

import java.util.List;

import org.json.JSONObject;

public final class SettingsFactory implements ListClearer, InstanceProvider, SelectionPolicy, ValueSupplier, ResultContinuation, SettingsParser {
    public static SettingsFactory instance;

    public final int kind;

    public SettingsFactory() {
        this.kind = 29;
    }

    public SettingsFactory(int KIND) {
        this.kind = KIND;
    }

    /** Default settings that expire after one hour. */
    public static CachedSettings createSettings(SettingsFactory source) {
        SessionLimits sessionLimits = new SessionLimits(8, 4);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        // 3600000 ms is 60 × 60 × 1000, one hour after the current epoch time in milliseconds.
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new CachedSettings(
                expiresAt,
                sessionLimits,
                featureFlags,
                10.0,
                1.2,
                60
        );
    }

    @Override
    public final Object supply() {
        return new DefaultValue();
    }

    @Override
    public final void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
                return "Adobe XMP Core 5.1.0-jc003";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object provide() {
        // kind 1 returns a fixed name; every other kind gets a new TransportConfig(1).
        switch (this.kind) {
            case 1:
                return "com.google.android.datatransport.events";
            default:
                return new TransportConfig(1);
        }
    }

    @Override
    public final ModuleSelection resolveStatus(Context context, String imei, VersionSource repository) {
        switch (kind) {

            // Local wins outright: a non-zero local version gives -1 and the remote is never
            // queried. Otherwise the remote is queried with true, and a non-zero result gives 1.
            // When both are 0, selection stays as constructed.
            case 6: {
                ModuleSelection result = new ModuleSelection();
                result.localVersion = repository.getLocalVersion(context, imei);
                if (result.localVersion != 0) {
                    result.selection = -1;
                } else {
                    result.remoteVersion = repository.getRemoteVersion(imei, true, context);
                    if (result.remoteVersion != 0) {
                        result.selection = 1;
                    }
                }

                return result;
            }
            // The remote is always queried, with true only when there is no local version. Ties
            // favour local: local 5 and remote 5 give -1, local 2 and remote 5 give 1, and both 0
            // give 0.
            default: {
                ModuleSelection result = new ModuleSelection();
                result.localVersion = repository.getLocalVersion(context, imei);
                result.remoteVersion = result.localVersion != 0
                        ? repository.getRemoteVersion(
                        imei,
                        false,
                        context)
                        : repository.getRemoteVersion(
                                imei,
                                true,
                                context);
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }

                return result;
            }
        }

    }

    @Override
    public final CachedSettings parseSettings(SettingsFactory factory, JSONObject json) {
        // The JSON is ignored, so parsed settings always equal the defaults.
        return createSettings(factory);
    }

    @Override
    public final Object handleFetchResult(TaskResult task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }

        return null;
    }
}
