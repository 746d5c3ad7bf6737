/*
 * Shows the first client's name, a status line chosen from det1, and the title for its card, then
 * checks a new name typed by the user. The checks run in a fixed order: blocked account, then
 * length, then forbidden substrings. Only a name that passes all three is written into the shared
 * client object and posted through Client2Update, which broadcasts "Sign" once the server has it.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

/**
 * The account: the name with its review state (det1), the card, and a new name. A new name goes
 * to review (det1 "1") and is posted with the client; a blocked account (det1 "-2") cannot change
 * it. The names follow GetName_Dialog's rule: 3 to 20 letters, without ",", "@" or "09".
 */
public class Accont_DF extends Frag_DF {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_accont_df, container, false);
        // Main.clients2 must already hold the client, because get(0) throws on an empty list.
        Client2Model client2 = Main.clients2.get(0);
        // det1 is trimmed once and reused by the click handler, so the status shown and the status
        // checked come from the same moment. The status maps "" to incomplete, "1" to under
        // review, "0" to approved, "-1" to needs correction, and any other value to blocked.
        String det1 = client2.getDet1().trim();
        ((TextView) view.findViewById(R.id.tv_name)).setText(client2.getName());
        ((TextView) view.findViewById(R.id.tv_status)).setText(det1.equals("") ? "نیاز به تکمیل حساب کاربری"
                : det1.equals("1") ? "درحال بررسی نام کاربر" : det1.equals("0") ? "نام کاربری تایید شده است"
                : det1.equals("-1") ? "نیاز به اصلاح حساب کاربری" : "حساب مسدود است!");
        ((TextView) view.findViewById(R.id.tv_card)).setText(StaticUtils.getOnvanByCardId(client2.getCard()));
        EditText et_name = view.findViewById(R.id.et_name);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // The name is trimmed before checking, so "  ab  " counts as two letters and fails.
            String name = et_name.getText().toString().trim();
            // The blocked state is checked first, so a blocked user gets that toast whatever they
            // typed.
            if (det1.equals("-2")) {
                Toast.makeText(getContext(), "حساب مسدود است!", Toast.LENGTH_SHORT).show();
            } else if (name.length() < 3 || name.length() > 20) {
                // The length bounds are inclusive, so names of 3 and 20 letters pass, while "ab"
                // or a 21-letter name fails.
                Toast.makeText(getContext(), "نام کاربری باید بین 3 تا 20 حرف داشته باشد", Toast.LENGTH_SHORT).show();
            } else if (name.contains(",") || name.contains("09") || name.contains("@")) {
                // The "09" test rejects that digit pair anywhere in the name, for example
                // "Ali09x".
                Toast.makeText(getContext(), "نام کاربری شما نباید شامل {,} یا @ و یا شماره تلفن باشد", Toast.LENGTH_LONG).show();
            } else {
                // Name and det1 are changed on the shared object before posting, and this call
                // uses the no-op error callback. On failure the changes stay in memory, the dialog
                // stays open, and the next tap sends them again.
                client2.setName(name);
                client2.setDet1("1");
                Client2Update.post(requireContext(), getParentFragmentManager(), "Sign", () -> {
                    Toast.makeText(requireContext(), "نام کاربری شما ثبت شد و پس از بررسی تایید می شود.", Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                });
            }
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
