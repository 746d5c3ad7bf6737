/*
 * Loads the sound and vibration switches from Hawk into two check boxes and writes every toggle
 * straight back, so there is no save step and closing only dismisses the dialog. onCreate applies
 * the full-screen style before onCreateView runs.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

/**
 * The match mode's settings: the sound effects (Hawk "SOUND" 1/0, mirrored in
 * MainActivity.soundSituation) and the click vibration (Hawk "VIB").
 */
public class Setting_DF extends Frag_DF {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_setting_df, container, false);
        CheckBox ch_sound = view.findViewById(R.id.ch_sound);
        CheckBox ch_vib = view.findViewById(R.id.ch_vib);
        // Missing keys read as on: sound defaults to 1 and vibration to true. The boxes are filled
        // before the listeners are attached, so this load writes nothing back.
        ch_sound.setChecked(Hawk.get("SOUND", 1) == 1);
        ch_vib.setChecked(Hawk.get("VIB", true));
        ch_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The static copy is set first and the same 1 or 0 is then stored, so both agree after
            // each toggle.
            MainActivity.soundSituation = isChecked ? 1 : 0;
            Hawk.put("SOUND", MainActivity.soundSituation);
        });
        ch_vib.setOnCheckedChangeListener((buttonView, isChecked) -> Hawk.put("VIB", isChecked));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
