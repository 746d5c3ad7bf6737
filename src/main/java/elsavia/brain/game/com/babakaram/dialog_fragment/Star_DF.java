/*
 * Two-button rating prompt. Rate sets the prize flag, builds an intent aimed at the market chosen
 * by the static MainActivity.market, and closes, while later only closes. Each market has its own
 * URI scheme, and two of the four branches also pin the target app's package.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

/**
 * Rate-us prompt that SeasonActivity shows at set levels. Rating opens the comment page of the
 * market this build is for and stores PROTECTUS_PRIZE "yes", which stops the prompt and lets the
 * free-coin screen pay its prize.
 */
public class Star_DF extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_star, container, false);

        Button btn_rate = view.findViewById(R.id.btn_rate);
        Button btn_later = view.findViewById(R.id.btn_later);

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before launching, so it is set even when no market app can
                // open the link.
                Hawk.put("PROTECTUS_PRIZE", "yes");
                // The intent starts as ACTION_VIEW, and only market 1 switches it to ACTION_EDIT.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Any market value other than 1, 2 or 3, including the int default 0, falls to the
                // last branch.
                if (MainActivity.market == 1) {
                    intent.setAction(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=" + MainActivity.PACKAGE_NAME));
                    // With a package set, the intent resolves only if that app is installed.
                    // Otherwise startActivity throws, and the catch below handles it.
                    intent.setPackage("com.farsitel.bazaar");
                } else if (MainActivity.market == 2) {
                    intent.setData(Uri.parse("myket://comment?id=" + MainActivity.PACKAGE_NAME));
                } else if (MainActivity.market == 3) {
                    // Unlike the other branches, this link is fixed and does not use PACKAGE_NAME.
                    intent.setData(Uri.parse("jhoobin://collection?type=GAME&id=33641"));
                } else {
                    intent.setData(Uri.parse("iranapps://app/" + MainActivity.PACKAGE_NAME + "?a=comment&r=5"));
                    intent.setPackage("ir.tgbs.android.iranapp");
                }
                // Any launch failure becomes a short toast, and the dialog closes either way.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "برای امتیاز دادن، برنامه مارکت را نصب کنید", Toast.LENGTH_SHORT).show();
                }
                // Star_DF.this is needed here because, inside the anonymous listener, plain "this"
                // refers to the listener.
                Star_DF.this.dismissAllowingStateLoss();
            }
        });

        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Star_DF.this.dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set to full screen
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

}
