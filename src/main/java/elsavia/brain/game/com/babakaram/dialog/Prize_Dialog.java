/*
 * Extends Notice_Dialog by placing a drawable under the message text once the parent has built the
 * view.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Notice_Dialog that also shows the prize won, prizeIcon, under its message.
 */
public class Prize_Dialog extends Notice_Dialog {

    /**
     * A drawable resource id; 0 leaves the bottom drawable empty.
     */
    private int prizeIcon;

    public Prize_Dialog() {
    }

    public Prize_Dialog(String title, String msg, int logo, int prizeIcon, boolean isAutoDismiss, int dismissTime, boolean haveOkButton, boolean haveButtonCicked, PublicNoticeListener listener) {
        super(title, msg, logo, isAutoDismiss, dismissTime, haveOkButton, haveButtonCicked, listener);
        this.prizeIcon = prizeIcon;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super must run first, because it is what assigns tv_message.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The fourth argument is the bottom slot, which puts the icon below the message text.
        tv_message.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, prizeIcon);
        return v;
    }
}
