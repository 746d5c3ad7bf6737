/*
 * Fills nine image slots from two parallel arrays. A tap stores the tapped index on the first
 * client and posts it, and the dialog closes only after the server confirms.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;

/**
 * Picks the profile picture: avatar 0 (the default) to 8. The choice is posted with the client and
 * broadcast as "Avatar", on which Main redraws its picture.
 */
public class Avatar_DF extends Frag_DF {

    /**
     * An image's position in this array is the avatar number saved on the client, so the order
     * matters. AVATAR_IDS is read with the same index and must match it in length and order.
     */
    static final int[] AVATARS = {R.mipmap.avatar_default, R.mipmap.avatar_lot1, R.mipmap.avatar_lot2, R.mipmap.avatar_lot3,
            R.mipmap.avatar_lot4, R.mipmap.avatar_lot5, R.mipmap.avatar_lot6, R.mipmap.avatar_lot7, R.mipmap.avatar_lot8};
    static final int[] AVATAR_IDS = {R.id.iv_avatar0, R.id.iv_avatar1, R.id.iv_avatar2, R.id.iv_avatar3, R.id.iv_avatar4,
            R.id.iv_avatar5, R.id.iv_avatar6, R.id.iv_avatar7, R.id.iv_avatar8};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_avatar_df, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        for (int i = 0; i < AVATARS.length; i++) {
            // i is copied into a final local because the lambda cannot capture the loop variable,
            // which changes.
            final int avatar = i;
            ImageView iv_avatar = view.findViewById(AVATAR_IDS[i]);
            iv_avatar.setImageResource(AVATARS[i]);
            iv_avatar.setOnClickListener(v -> {
                // For example, tapping the fourth slot stores 3. The value is set before posting,
                // so after a failed post it stays set locally and the dialog stays open.
                Main.clients2.get(0).setAvatar(avatar);
                Client2Update.post(requireContext(), getParentFragmentManager(), "Avatar", this::dismissAllowingStateLoss);
            });
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
