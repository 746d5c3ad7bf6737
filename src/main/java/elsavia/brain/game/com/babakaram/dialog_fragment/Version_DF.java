/*
 * Full-screen update dialog that the back key cannot close. One button either closes it or, when
 * the first general-info entry flags a forced update, shows a notice whose OK triggers the
 * download button. The download button picks a store link by the static market value 1 to 4, opens
 * it, and records the current version code under LastVersion once the activity starts. A separate
 * helper turns a flat comma-separated object string into an AppModel.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.model.AppModel;

public class Version_DF extends DialogFragment {
private ImageView iv_download,note1,note2,iv_badan;
        private FragmentManager fragmentManager;
@Nullable
@Override
public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_version, container, false);

    iv_download=view.findViewById(R.id.iv_download);

    note1=view.findViewById(R.id.note1);
    note2=view.findViewById(R.id.note2);
    iv_badan=view.findViewById(R.id.iv_badan);


        // Market 1 keeps the layout's note images; every other value swaps in the alternative
        // pair.
        if(MainActivity.market !=1){
                note1.setImageResource(R.mipmap.versionnote3_bazar);
                note2.setImageResource(R.mipmap.versionnote4_bazar);
            }



                iv_badan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Main.generalInfoModels must hold at least one entry when this is pressed; a
                    // flag of 1 keeps the dialog open and shows the notice, any other value
                    // dismisses.
                    if (Main.generalInfoModels.get(0).getIsUpdateForce()==1) {
                        try {

                            if (fragmentManager == null) {
                                // Cached after the first lookup; getParentFragmentManager throws
                                // when detached, and the catch then just skips the notice.
                                fragmentManager = getParentFragmentManager();
                            }
                            new Notice_Dialog("آپدیت اجباری", "جهت یکسان سازی شرایط کاربران در رقابت، استفاده از آخرین نسخه بازی اجباری است. لطفا آپدیت کنید.", R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {

                                }

                                @Override
                                public void onNoClicked() {

                                }

                                @Override
                                public void onOkClicked() {
                                    // Reuses the download button's listener, so store selection
                                    // lives in one place.
                                    iv_download.callOnClick();
                                }
                            }).show(fragmentManager, "DIALOG FRAGMENT");
                        } catch (Exception e) {
                        }
                    }
                    else{
                        // Allowing state loss avoids the exception a plain dismiss throws after
                        // the host has saved its state.
                        dismissAllowingStateLoss();
                    }


                }
            });




        //برای آپدیت
        iv_download.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        if(MainActivity.market ==1){
        // Each branch builds a view intent from its own update link; only market 1 also pins the
        // intent to one store package. Values outside 1 to 4 make the button do nothing.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(MainActivity.appModel2Array.get(0).getUpdateStore1()));
        i.setPackage("com.farsitel.bazaar");
        try {
        // startActivity throws when no app can handle the intent; then LastVersion is not written
        // and a toast is shown if a context remains.
        startActivity(i);
        Hawk.put("LastVersion", MainActivity.appVersionCode);
        }catch (Exception e){
        if(getContext()!=null) Toast.makeText(getContext(),"جهت بروزرسانی باباکرم و دریافت سکه، لطفا کافه بازار را نصب کنید",Toast.LENGTH_SHORT).show();
        }
        }
        else if(MainActivity.market ==2){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(MainActivity.appModel2Array.get(0).getUpdateStore2()));
        try {
        startActivity(i);
        Hawk.put("LastVersion", MainActivity.appVersionCode);
        }catch (Exception e){
        if(getContext()!=null) Toast.makeText(getContext(),"جهت بروزرسانی باباکرم و دریافت سکه لطفا مایکت را نصب کنید",Toast.LENGTH_SHORT).show();
        }
        }
        else if(MainActivity.market ==3){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(MainActivity.appModel2Array.get(0).getUpdateStore3()));
        try {
        startActivity(i);
        Hawk.put("LastVersion", MainActivity.appVersionCode);
        }catch (Exception e){
        if(getContext()!=null) Toast.makeText(getContext(),"جهت بروزرسانی باباکرم و دریافت سکه لطفا چارخونه را نصب کنید",Toast.LENGTH_SHORT).show();
        }
        }
        else if(MainActivity.market ==4){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(MainActivity.appModel2Array.get(0).getUpdateStore4()));
        try {
        startActivity(i);
        Hawk.put("LastVersion", MainActivity.appVersionCode);
        }catch (Exception e){
        if(getContext()!=null) Toast.makeText(getContext(),"جهت بروزرسانی باباکرم و دریافت سکه لطفا گوگل را نصب کنید",Toast.LENGTH_SHORT).show();
        }
        }
        }
        });

   // Clearing the cancel listener and returning true for the back key keep the dialog open on back
   // presses; both calls are guarded because getDialog can be null.
   if(getDialog()!=null)getDialog().setOnCancelListener(null);
        if(getDialog()!=null) getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
@Override
public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK))
        {
        return true;
        }else
        return false;
        }
        });


    return view;
}

        @Override
        public void onResume() {
        super.onResume();
    }



    String serverResponce="";

    public AppModel jsonStringToAppModel(String str) {
        // Drops the first and last characters, taken as braces, then splits on every comma, so a
        // value containing a comma is cut apart; fewer than three pieces throws
        // ArrayIndexOutOfBoundsException.
        str=str.substring(1, str.length() - 1);
        String[] params = str.split(",");

        AppModel appModel =new AppModel();
        // Only the first three pieces are read, matched by quoted key with values taken at fixed
        // offsets. Example: "versionName":"1.2" has a 14-character key prefix, so substring(15,
        // length-1) skips both value quotes, giving 1.2; a space after the colon would shift this.
        for (int i=0;i<3;i++){
            if (params[i].contains("\"id\"")){
                // For "id":5, substring(5) gives 5; quotes are stripped, and parseInt throws on
                // non-numeric text.
                appModel.setId(Integer.parseInt(params[i].substring(5).replace("\"","").trim()));
            }
            if (params[i].contains("\"versionName\"")){
                appModel.setVersionName(params[i].substring(15,params[i].length()-1));
            }
            if (params[i].contains("\"versionCode\"")){
                appModel.setVersionCode(params[i].substring(15,params[i].length()-1));
            }
            if (params[i].contains("\"det1\"")){
                // The det keys have a 7-character prefix such as "det1":, so offset 8 skips the
                // value's opening quote.
                appModel.setDet1(params[i].substring(8,params[i].length()-1));
            }
            if (params[i].contains("\"det2\"")){
                appModel.setDet2(params[i].substring(8,params[i].length()-1));
            }
            if (params[i].contains("\"det3\"")){
                appModel.setDet3(params[i].substring(8,params[i].length()-1));
            }
            if (params[i].contains("\"det4\"")){
                appModel.setDet4(params[i].substring(8,params[i].length()-1));
            }
        }



        return appModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
