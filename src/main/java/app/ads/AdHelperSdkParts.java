// Library internals that the decompiler merged into AdHelper (Google Mobile Ads, Firebase and androidx internals), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 18-37 of the first commit's AdHelper.java
import app.adclient.ClickListener;
import app.adclient.FlagRegistry;
import app.adconfig.AdConfig;
import app.adservices.AdServices;
import app.adutil.AdLog;
import app.adutil.AdUtil;
import app.analytics.EventLogger;
import app.callbacks.Callback;
import app.checks.NullChecks;
import app.concurrency.ExecutorWrapper;
import app.defaults.DefaultInstance;
import app.inject.InstanceProvider;
import app.interpolation.Interpolation;
import app.launcher.LaunchCallback;
import app.launcher.LaunchResultListener;
import app.launcher.LauncherIntentInfo;
import app.modules.ModuleSelection;
import app.modules.SelectionPolicy;
import app.modules.VersionSource;
import app.platform.AppComponents;
// ---- lines 41-45 of the first commit's AdHelper.java
import app.sessions.SessionGenerator;
import app.tabs.TabView;
import app.values.SharedValue;
import app.values.ValueHolder;
import app.values.ValueSupplier;
// ---- lines 47-55 of the first commit's AdHelper.java
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Cu;
import com.google.android.gms.internal.ads.Ml;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.vL;
import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.x_2;
// ---- lines 78-137 of the first commit's AdHelper.java

    /**
     * Returns an empty rect for a null view. When tabLayout.d0 is false and the view is a TabView,
     * the bounds are centred on the tab and are at least nw.k(context, 24) wide. Otherwise the
     * view's own edges are used. Example: a tab spanning 100 to 300 with content width 80 gives
     * centerX 200 and halfWidth 40, so left is 160 and right is 240.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        } else {
            int left;
            int top;
            int right;
            int bottom;
            if (!tabLayout.d0 && view instanceof TabView) {
                TabView tabView = (TabView)view;
                int contentWidth = tabView.getContentWidth();
                int contentHeight = tabView.getContentHeight();
                int minimumWidth = (int)nw.k(tabView.getContext(), 24);
                int width;
                if (contentWidth < minimumWidth) {
                    width = minimumWidth;
                } else {
                    width = contentWidth;
                }

                // Integer division rounds down, so an odd sum of edges loses half a unit.
                int centerX = (view.getLeft() + view.getRight()) / 2;
                int centerY = (view.getTop() + view.getBottom()) / 2;
                int halfWidth = width / 2;
                left = centerX - halfWidth;
                top = centerY - contentHeight / 2;
                right = centerX + halfWidth;
                bottom = centerY + centerX / 2;
            } else {
                left = view.getLeft();
                top = view.getTop();
                right = view.getRight();
                bottom = view.getBottom();
            }

            return new RectF((float)left, (float)top, (float)right, (float)bottom);
        }
    }

    /**
     * Only the left and right edges move; top and bottom keep the indicator's current values. A
     * null view yields an empty rect, so its edges blend toward 0.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View tabView, View nextTabView, float fraction, Drawable indicator) {
        RectF startBounds = getIndicatorBounds(tabLayout, tabView);
        RectF endBounds = getIndicatorBounds(tabLayout, nextTabView);
        indicator.setBounds(
                Interpolation.lerp((int)startBounds.left, (int)endBounds.left, fraction),
                indicator.getBounds().top,
                Interpolation.lerp((int)startBounds.right, (int)endBounds.right, fraction),
                indicator.getBounds().bottom
        );
    }
// ---- lines 171-198 of the first commit's AdHelper.java
    /**
     * Kind 1 builds a new single-thread executor on every call. Any other kind returns the shared
     * DefaultInstance and throws if it has not been set yet.
     */
    @Override
    public Object provide() {
        switch (this.kind) {
            case 1:
                return new ExecutorWrapper(
                        1, Executors.newSingleThreadExecutor());
            default:
                DefaultInstance instance = DefaultInstance.instance;
                if (instance == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return instance;
                }
        }
    }

    public static SessionGenerator getSessionGenerator() {
        // Throws through NullChecks when the component registry holds no SessionGenerator.
        Object generator = AppComponents.getInstance().get(SessionGenerator.class);
        NullChecks.checkNotNullExpressionValue(generator, "Firebase.app[SessionGenerator::class.java]");
        return (SessionGenerator)generator;
    }

// ---- lines 207-213 of the first commit's AdHelper.java
    }

    @Override
    public Object supply() {
        final SharedValue value = ValueHolder.shared;
        nw.w0(value);
        return value;
// ---- lines 321-380 of the first commit's AdHelper.java
     * Returns null instead of throwing, so callers must handle null. Any Throwable from
     * getInstance is logged and reported.
     */
    public static CookieManager getCookieManagerSafe() {
        int uid = android.os.Process.myUid();
        // No cookie manager for root and system processes.
        if (uid == 0 || uid == 1000) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            Oe.e("Failed to obtain CookieManager.", e);
            AdServices.instance.exceptionReporter.report("ApiLevelUtil.getCookieManager", e);
            return null;
        }
    }


    public static final void openAdOverlay(
            Context context,
            AdOverlayInfoParcel adOverlayInfoParcel,
            boolean isConcurrent) {
        // In this case AdActivity is bypassed. The click listener and Q are notified first, then
        // the intent is launched directly.
        if (adOverlayInfoParcel.G == 4 && adOverlayInfoParcel.y == null) {
            ClickListener clickListener = adOverlayInfoParcel.x;
            if (clickListener != null) {
                clickListener.onClicked();
            }
            Ml ml = adOverlayInfoParcel.Q;
            if (ml != null) {
                ml.E();
            }
            Activity activity = adOverlayInfoParcel.z.g();
            LauncherIntentInfo intentInfo = adOverlayInfoParcel.n;
            // The activity from z.g() is used only when opening via URI and it is non-null;
            // otherwise the given context is used.
            Context launchContext = intentInfo != null && intentInfo.openViaUri && activity != null ? activity : context;
            LaunchResultListener listener = intentInfo != null ? intentInfo.listener : null;
            launchOverlayIntent(launchContext, intentInfo, adOverlayInfoParcel.E, listener);
        } else {
            Intent intent = new Intent();
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.I.z);
            intent.putExtra("shouldCallOnOverlayOpened", isConcurrent);
            // The parcel travels inside a one-entry Bundle stored under the same key it uses.
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }

            AdUtil.startActivity(context, intent);
        }
    }

    /**
// ---- lines 400-468 of the first commit's AdHelper.java
        }

    }

    /**
     * selection is 1 when the remote version wins, -1 when the local version wins, and 0 when both
     * are 0. Case 6 asks for the remote version first and queries local only if remote is 0; if
     * both are 0, selection is left untouched.
     */
    @Override
    public ModuleSelection resolveStatus(Context context, String status, VersionSource killSwitchChains) {
        switch (kind) {

            case 6: {
                ModuleSelection result = new ModuleSelection();
                result.remoteVersion = killSwitchChains.getRemoteVersion(status,
                        true,
                        context);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                } else {
                    result.localVersion = killSwitchChains.getLocalVersion(context, status);
                    if (result.localVersion != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            }
            case 7: {
                ModuleSelection result = new ModuleSelection();
                result.localVersion = killSwitchChains.getLocalVersion(context, status);
                result.remoteVersion = killSwitchChains.getRemoteVersion(status,
                        true,
                        context);
                // Ties go to the local version: local 3 and remote 3 give -1.
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.localVersion >= result.remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }

                return result;
            }
            default: {
                ModuleSelection result = new ModuleSelection();
                result.localVersion = killSwitchChains.getLocalVersion(context, status);
                // When a local version exists, the remote one is requested with false instead of
                // true.
                result.remoteVersion = result.localVersion != 0
                        ? killSwitchChains.getRemoteVersion(
                        status,
                        false,
                        context)
                        : killSwitchChains.getRemoteVersion(
                                status,
                                true,
                                context);
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.remoteVersion >= result.localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }

                return result;
            }
// ---- lines 489-624 of the first commit's AdHelper.java
    /**
     * Returns false for null info. A prebuilt intent takes precedence over the URL fields.
     * Otherwise a VIEW intent is built from url, optional mimeType, package and a "package/class"
     * component. Also returns false when url is empty or the component has no slash.
     */
    public static final boolean launchOverlayIntent(final Context context, final LauncherIntentInfo intentInfo, final LaunchCallback callback, final LaunchResultListener fallback) {
        int flags = 0;
        if (intentInfo == null) {
            Oe.g("No intent data for launcher overlay.");
            return false;
        }
        d8.a(context);
        final boolean openViaUri = intentInfo.openViaUri;
        final Intent intent = intentInfo.intent;
        if (intent != null) {
            return startIntent(context, intent, callback, fallback, openViaUri);
        }
        final Intent launchIntent = new Intent();
        final String url = intentInfo.url;
        if (TextUtils.isEmpty(url)) {
            Oe.g("Open GMSG did not contain a URL.");
        } else {
            Uri uri;
            if (!TextUtils.isEmpty(intentInfo.mimeType)) {
                uri = Uri.parse(url);
                launchIntent.setDataAndType(uri, intentInfo.mimeType);
            }
            else {
                launchIntent.setData(Uri.parse(url));
            }
            launchIntent.setAction("android.intent.action.VIEW");
            final String packageName = intentInfo.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                launchIntent.setPackage(packageName);
            }
            final String componentName = intentInfo.componentName;
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 keeps later slashes in the class part: "a.b/c.D/x" splits into
                // "a.b" and "c.D/x".
                final String[] split = componentName.split("/", 2);
                if (split.length < 2) {
                    Oe.g("Could not parse component name from open GMSG: ".concat(componentName));
                    return false;
                }
                launchIntent.setClassName(split[0], split[1]);
            }
            final String intentFlags = intentInfo.intentFlags;
            if (!TextUtils.isEmpty(intentFlags)) {
                try {
                    // Unparseable flags are logged and flags stays 0, so addFlags adds nothing.
                    flags = Integer.parseInt(intentFlags);
                }
                catch (NumberFormatException ex) {
                    Oe.g("Could not parse intent flags.");
                }
                launchIntent.addFlags(flags);
            }
            final FlagRegistry registry = FlagRegistry.instance;

            // T3 is checked before S3; when both are set, only the T3 branch runs.
            if (((Boolean)registry.flags.get(d8.T3)).booleanValue()) {
                launchIntent.addFlags(268435456);
                launchIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            }
            else if (((Boolean)registry.flags.get(d8.S3)).booleanValue()) {
                AdUtil.decorateIntent(context, launchIntent);
            }

            if (startIntent(context, launchIntent, callback, fallback, openViaUri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * On the URI path, success means launchUri returned 5, and a missing activity maps to 6. The
     * listener receives the code either way, but the callback fires only if launchUri returns
     * normally. On the intent path, the listener is told true or false. Only
     * ActivityNotFoundException is caught; anything else propagates.
     */
    public static final boolean startIntent(final Context context, final Intent intent, final LaunchCallback callback, final LaunchResultListener listener, final boolean openViaUri) {
        if (openViaUri) {
            final Uri data = intent.getData();
            int result;
            try {
                result = AdUtil.launchUri(context, data);
                if (callback != null) {
                    callback.onLaunched();
                }
            }
            catch (ActivityNotFoundException ex) {
                Oe.g(ex.getMessage());
                result = 6;
            }
            if (listener != null) {
                listener.onUriResult(result);
            }
            // Only result code 5 counts as a successful launch.
            return result == 5;
        }
        else {
            try {
                AdLog.debug("Launching an intent: " + intent.toURI());
                AdUtil.startActivity(context, intent);
                if (callback != null) {
                    callback.onLaunched();
                }
                if (listener != null) {
                    listener.onIntentResult(true);
                }
                return true;
            }
            catch (ActivityNotFoundException ex2) {
                Oe.g(ex2.getMessage());
                if (listener != null) {
                    listener.onIntentResult(false);
                }
                return false;
            }
        }
    }

    @Override
    public void j(Object object) {
        switch (this.kind) {
            case 0: {
                vL value = (vL) object;
                break;
            }
            default: {
                vL value = (vL) object;
                break;
            }
        }
    }
