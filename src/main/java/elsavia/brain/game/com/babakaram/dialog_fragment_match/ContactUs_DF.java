package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;

/**
 * The user's messages (Main.messageModelArray, fetched by the caller with getMessageByToken).
 * Showing them marks them read: Hawk "MessageCount", which Main's message badge compares with the
 * list, becomes the list's size, and Main redraws the badge when the dialog closes.
 */
public class ContactUs_DF extends Frag_DF {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_contactus_df, container, false);
        ArrayList<String> messages = new ArrayList<>();
        for (MessageModel messageModel : Main.messageModelArray) {
            messages.add(messageModel.getMessage());
        }
        view.findViewById(R.id.tv_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) view.findViewById(R.id.lv)).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, messages));
        Hawk.put("MessageCount", messages.size());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
