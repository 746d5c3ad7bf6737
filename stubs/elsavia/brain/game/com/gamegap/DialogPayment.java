package elsavia.brain.game.com.gamegap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the maker's payment library dialog (elsavia.brain.game.com.gamegap.DialogPayment),
 * written from its callers Bazarche and Froshgah. No purchase can be made here: the dialog shows the
 * offer and its price, and when it is closed it reports a cancelled purchase ("cancle", as the callers
 * spell it), never "OK".
 */
public class DialogPayment extends DialogFragment {

    private Interaction interaction;

    public interface Interaction {
        void onChangeName(String state, String token);
    }

    public static class Companion {
        public static DialogPayment newInstance(String sku, int price, String notice, Interaction interaction,
                                                String from) {
            DialogPayment dialogPayment = new DialogPayment();
            Bundle arguments = new Bundle();
            arguments.putInt("price", price);
            arguments.putString("notice", notice);
            dialogPayment.setArguments(arguments);
            dialogPayment.interaction = interaction;
            return dialogPayment;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("notice"))
                .setMessage(String.valueOf(requireArguments().getInt("price")))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (interaction != null) {
            interaction.onChangeName("cancle", "");
            interaction = null;
        }
    }
}
