/*
 * Shows a full-screen consent dialog that closes only through its accept or decline button,
 * because the back key is swallowed. Each button dismisses the dialog first and then reports the
 * choice to the optional listener. jsonStringToAppModel fills an AppModel from a flat JSON-like
 * string by matching quoted keys and cutting values at fixed character offsets.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.model.AppModel;

public class Disclosure_DF extends DialogFragment {

    private TextView iv_accept,iv_dis;
    private FragmentManager fm;
    private ImageView iv_badan, note1, note2;
    private TextView tv1;
    private DisclosureListener listener;
    String serverResponce = "";

    public Disclosure_DF() {
    }

    /**
     * The listener may stay null. Both handlers check it before calling.
     */
    public Disclosure_DF(DisclosureListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_disclosure, container, false);
        iv_accept = view.findViewById(R.id.iv_accept);
        iv_dis = view.findViewById(R.id.iv_dis);

        iv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(iv_accept,
                        getActivity());
                // Dismissal is requested before the callback, so the listener runs while the
                // dialog is already closing.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onAgreeClicked();
                }
            }
        });

        iv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(iv_dis,
                        getActivity());
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onDisAgreeClicked();
                }
            }
        });

        if(getDialog() != null) {
            // Clears any cancel listener, so a cancel reports nothing.
            getDialog().setOnCancelListener(null);
        }

        if(getDialog() != null) {
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {

                    if ((keyCode == KeyEvent.KEYCODE_BACK)) { // consume the back key so the dialog stays open

                        return true;
                    }
                    return false; // pass on to be processed as normal
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Drops the first and last characters (the braces), splits on commas and examines only the
     * first three pieces. It depends on exact formatting: no spaces around colons, no commas
     * inside values, and at least three pieces, otherwise it throws an out-of-bounds exception.
     */
    public AppModel jsonStringToAppModel(String result) {
        AppModel mvModel = new AppModel();
        String resultStrr = result.substring(1, result.length() - 1);
        String[] resultArray = resultStrr.split(",");
        // Pieces after the third are ignored, so keys that appear later are never read.
        int len = 3;
        for (int i = 0; i < len; i++) {
            if (resultArray[i].contains("\"id\"")) {
                // Skips the five characters of "id": in a piece such as "id":5 and leaves 5.
                // Quotes are then removed and spaces trimmed, and a non-numeric value throws
                // NumberFormatException.
                mvModel.setId(Integer.parseInt(resultArray[i].substring(5).replace("\"", "").trim()));
            }
            if (resultArray[i].contains("\"versionName\"")) {
                // Offset 15 skips "versionName":" including the opening quote, and the end index
                // drops the closing quote. "versionCode":" has the same length.
                mvModel.setVersionName(resultArray[i].substring(15, resultArray[i].length() - 1));

            }
            if (resultArray[i].contains("\"versionCode\"")) {
                mvModel.setVersionCode(resultArray[i].substring(15, resultArray[i].length() - 1));

            }
            if (resultArray[i].contains("\"det1\"")) {
                // Offset 8 skips "det1":" and the end index drops the closing quote. The same
                // layout applies to det2 through det4.
                mvModel.setDet1(resultArray[i].substring(8, resultArray[i].length() - 1));

            }
            if (resultArray[i].contains("\"det2\"")) {
                mvModel.setDet2(resultArray[i].substring(8, resultArray[i].length() - 1));

            }
            if (resultArray[i].contains("\"det3\"")) {
                mvModel.setDet3(resultArray[i].substring(8, resultArray[i].length() - 1));

            }
            if (resultArray[i].contains("\"det4\"")) {
                mvModel.setDet4(resultArray[i].substring(8, resultArray[i].length() - 1));

            }
        }
        return mvModel;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    public interface DisclosureListener {
        void onAgreeClicked();

        void onDisAgreeClicked();
    }

}
