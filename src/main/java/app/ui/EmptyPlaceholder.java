package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Has no fields; the splash's Mobile Ads initialisation listener, which does nothing when done.
 */
public final class EmptyPlaceholder implements OnInitializationCompleteListener
{
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus)
    {
    }
}
