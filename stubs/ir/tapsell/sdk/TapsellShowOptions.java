package ir.tapsell.sdk;

/**
 * Stand-in for the Tapsell ad SDK (ir.tapsell.sdk), written from its callers (FreeCoin_DF, WatchVid_DF,
 * FinishLevel_DF, activity_match.Main, Question). An ad service cannot be had here, so this plain stand-in
 * plays no video and shows no back-press warning: none of these options changes what it shows.
 */
public class TapsellShowOptions {

    /** The stand-in screen does not turn, so the value means nothing. */
    public static final int ROTATION_UNLOCKED = 3;

    public void setBackDisabled(boolean backDisabled) {
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void setRotationMode(int rotationMode) {
    }

    public void setShowDialog(boolean showDialog) {
    }

    public void setBackDisabledToastMessage(String message) {
    }

    public void setWarnBackPressedDialogMessage(String message) {
    }

    public void setWarnBackPressedDialogMessageTextColor(int color) {
    }

    public void setWarnBackPressedDialogPositiveButtonText(String text) {
    }

    public void setWarnBackPressedDialogNegativeButtonText(String text) {
    }

    public void setWarnBackPressedDialogPositiveButtonBackgroundResId(int resId) {
    }

    public void setWarnBackPressedDialogNegativeButtonBackgroundResId(int resId) {
    }

    public void setWarnBackPressedDialogPositiveButtonTextColor(int color) {
    }

    public void setWarnBackPressedDialogNegativeButtonTextColor(int color) {
    }

    public void setWarnBackPressedDialogBackgroundResId(int resId) {
    }
}
