package app.insets;

import android.view.WindowInsetsController;

/** System bars over the onboarding's light pages: dark status-bar icons. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void configure(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
