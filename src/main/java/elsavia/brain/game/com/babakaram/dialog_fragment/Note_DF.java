/*
 * Shows a full-screen dialog with a title and a body text, both taken from string resources. The
 * dialog reads the static MainActivity.activity string to choose a mode. In "Season" mode the
 * "Level" argument (1 to 800) picks the matching mtitle/masal pair. In "SeasonIntro" mode the
 * "Season" argument (1 to 38) picks the matching jtitle/job pair. onCreate sets the dialog style
 * first. Then onCreateView inflates the layout, stores the three views in fields, fills both text
 * views and sets up the close icon. Before the dialog is shown, the caller must set
 * MainActivity.activity and supply an arguments Bundle, because neither is checked before use.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

/**
 * All of the dialog's behaviour is in two lifecycle callbacks. The only state it keeps is the view
 * references that onCreateView fills in.
 */
public class Note_DF extends DialogFragment {

    /**
     * Close icon. It is assigned in onCreateView and read again inside its own click listener, so
     * the field must hold the current view when a tap arrives.
     */
    private ImageView iv_close;
    /**
     * Title and body text views of the inflated layout. Every branch below writes both together,
     * so the title shown always matches its body.
     */
    private TextView tv_mtitle,tv_masal;

    /**
     * Runs before the dialog and its view exist, which is the only point where the window style
     * can still be chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so that the fragment's own creation and any saved state
        // are handled before the style is changed.
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is built in onCreateDialog,
        // so it belongs here and not in onCreateView. STYLE_NORMAL keeps the standard dialog
        // frame, and the theme resource passed here decides how the window looks.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    /**
     * Builds the dialog content on every view creation, including after the fragment is recreated.
     * The text is therefore derived again each time from the current MainActivity.activity value
     * and the arguments Bundle, which the fragment manager keeps across recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
           // attachToRoot is false because the fragment framework adds the returned view to the
           // container itself. Passing the container still lets the layout's root parameters be
           // resolved against it.
           View view =inflater.inflate(R.layout.frgment_note,container,false);
           // All three lookups must find views in frgment_note. If an id were missing, the field
           // would be null and the first setText or setOnClickListener call on it would throw
           // NullPointerException.
           iv_close=view.findViewById(R.id.iv_close);
           tv_masal=view.findViewById(R.id.tv_masal);
           tv_mtitle=view.findViewById(R.id.tv_mtitle);

        // compareTo returns 0 only for an exact, case-sensitive match, so only the literal
        // "Season" enters this branch; "season" or "SeasonIntro" do not. MainActivity.activity
        // must be non-null here, because compareTo is called on it.
        if (MainActivity.activity.compareTo("Season") == 0) {
           // A missing "Level" key yields 1, so a Bundle without it shows the level 1 texts.
           // getArguments() must return a Bundle, or this call throws NullPointerException. Each
           // case maps level N to mtitleN and masalN, and any value outside 1 to 800 lands in
           // default.
           switch (getArguments().getInt("Level",1)){
               // Reached for an explicit Level of 1 and also for a Bundle with no "Level" key at
               // all, because getInt falls back to 1.
               case 1:
                 tv_mtitle.setText(R.string.mtitle1);tv_masal.setText(R.string.masal1);
                   // Every case ends in break. Without it Java falls through: case 1 would go on
                   // to run case 2, and the dialog would end up showing level 2's texts.
                   break;
               // Level 2 shows mtitle2 and masal2. The same one-to-one numbering continues down to
               // 800, so the case label, the title id and the body id must carry the same number
               // whenever a level is added or edited.
               case 2:tv_mtitle.setText(R.string.mtitle2);tv_masal.setText(R.string.masal2);
                   break;
               case 3:tv_mtitle.setText(R.string.mtitle3);tv_masal.setText(R.string.masal3);
                   break;
               case 4:
                   tv_mtitle.setText(R.string.mtitle4);tv_masal.setText(R.string.masal4);
                   break;
               case 5:tv_mtitle.setText(R.string.mtitle5);tv_masal.setText(R.string.masal5);
                   break;
               case 6: tv_mtitle.setText(R.string.mtitle6);tv_masal.setText(R.string.masal6);
                   break;
               // Bundle.getInt returns the fallback when the stored value is not an int. A "Level"
               // stored with putString("Level","7") or putLong("Level",7L) therefore reaches case
               // 1, not this case, so callers must store the level with putInt.
               case 7: tv_mtitle.setText(R.string.mtitle7);tv_masal.setText(R.string.masal7);
                   break;
               case 8: tv_mtitle.setText(R.string.mtitle8);tv_masal.setText(R.string.masal8);
                   break;
               case 9:
                   tv_mtitle.setText(R.string.mtitle9);tv_masal.setText(R.string.masal9);
                   break;
               case 10: tv_mtitle.setText(R.string.mtitle10);tv_masal.setText(R.string.masal10);
                   break;
               // Matching is by exact value, so the position of a case in the list does not
               // matter. Level 11 runs only this pair, whatever order the cases appear in.
               case 11:
                   tv_mtitle.setText(R.string.mtitle11);tv_masal.setText(R.string.masal11);
                   break;
               case 12: tv_mtitle.setText(R.string.mtitle12);tv_masal.setText(R.string.masal12);
                   break;
               case 13: tv_mtitle.setText(R.string.mtitle13);tv_masal.setText(R.string.masal13);
                   break;
               case 14:tv_mtitle.setText(R.string.mtitle14);tv_masal.setText(R.string.masal14);
                   break;
               case 15:tv_mtitle.setText(R.string.mtitle15);tv_masal.setText(R.string.masal15);
                   break;
               case 16:tv_mtitle.setText(R.string.mtitle16);tv_masal.setText(R.string.masal16);
                   break;
               // Each case writes only the two text views. The close icon, the dialog style and
               // anything outside this fragment are the same for every level.
               case 17: tv_mtitle.setText(R.string.mtitle17);tv_masal.setText(R.string.masal17);
                   break;
               case 18: tv_mtitle.setText(R.string.mtitle18);tv_masal.setText(R.string.masal18);
                   break;
               case 19: tv_mtitle.setText(R.string.mtitle19);tv_masal.setText(R.string.masal19);
                   break;
               case 20:tv_mtitle.setText(R.string.mtitle20);tv_masal.setText(R.string.masal20);
                   break;
               case 21:tv_mtitle.setText(R.string.mtitle21);tv_masal.setText(R.string.masal21);
                   break;
               case 22: tv_mtitle.setText(R.string.mtitle22);tv_masal.setText(R.string.masal22);
                   break;
               case 23:tv_mtitle.setText(R.string.mtitle23);tv_masal.setText(R.string.masal23);
                   break;
               case 24: tv_mtitle.setText(R.string.mtitle24);tv_masal.setText(R.string.masal24);
                   break;
               case 25: tv_mtitle.setText(R.string.mtitle25);tv_masal.setText(R.string.masal25);
                   break;
               case 26:  tv_mtitle.setText(R.string.mtitle26);tv_masal.setText(R.string.masal26);
                   break;
               case 27: tv_mtitle.setText(R.string.mtitle27);tv_masal.setText(R.string.masal27);
                   break;
               case 28: tv_mtitle.setText(R.string.mtitle28);tv_masal.setText(R.string.masal28);
                   break;
               case 29: tv_mtitle.setText(R.string.mtitle29);tv_masal.setText(R.string.masal29);
                   break;
               // setText with a resource id resolves the string from the current Resources.
               // Translated variants of mtitle30 and masal30 are therefore picked up for the
               // device locale with no change here.
               case 30:tv_mtitle.setText(R.string.mtitle30);tv_masal.setText(R.string.masal30);
                   break;
               case 31: tv_mtitle.setText(R.string.mtitle31);tv_masal.setText(R.string.masal31);
                   break;
               case 32: tv_mtitle.setText(R.string.mtitle32);tv_masal.setText(R.string.masal32);
                   break;
               case 33:
                   tv_mtitle.setText(R.string.mtitle33);tv_masal.setText(R.string.masal33);
                   break;
               case 34:
                   tv_mtitle.setText(R.string.mtitle34);tv_masal.setText(R.string.masal34);
                   break;
               // Level 35 is also what the default case shows. Editing mtitle35 or masal35 changes
               // this level and every out-of-range level at once; for example, Level 0, -3 or 801
               // all display these two strings.
               case 35:
                   tv_mtitle.setText(R.string.mtitle35);tv_masal.setText(R.string.masal35);
                   break;
               case 36:
                   tv_mtitle.setText(R.string.mtitle36);tv_masal.setText(R.string.masal36);
                   break;
               case 37:
                   tv_mtitle.setText(R.string.mtitle37);tv_masal.setText(R.string.masal37);
                   break;
               case 38:
                   tv_mtitle.setText(R.string.mtitle38);tv_masal.setText(R.string.masal38);
                   break;
               case 39:
                   tv_mtitle.setText(R.string.mtitle39);tv_masal.setText(R.string.masal39);
                   break;
               case 40:
                   tv_mtitle.setText(R.string.mtitle40);tv_masal.setText(R.string.masal40);
                   break;
               // The title is set before the body on each line. If tv_mtitle were null, the title
               // call would throw and the body call on the same line would never run.
               case 41:tv_mtitle.setText(R.string.mtitle41);tv_masal.setText(R.string.masal41);
                   break;
               case 42:
                   tv_mtitle.setText(R.string.mtitle42);tv_masal.setText(R.string.masal42);
                   break;
               case 43:
                   tv_mtitle.setText(R.string.mtitle43);tv_masal.setText(R.string.masal43);
                   break;
               case 44:tv_mtitle.setText(R.string.mtitle44);tv_masal.setText(R.string.masal44);
                   break;
               case 45:tv_mtitle.setText(R.string.mtitle45);tv_masal.setText(R.string.masal45);
                   break;
               case 46:
                   tv_mtitle.setText(R.string.mtitle46);tv_masal.setText(R.string.masal46);
                   break;
               case 47:
                   tv_mtitle.setText(R.string.mtitle47);tv_masal.setText(R.string.masal47);
                   break;
               case 48: tv_mtitle.setText(R.string.mtitle48);tv_masal.setText(R.string.masal48);
                   break;
               case 49:
                   tv_mtitle.setText(R.string.mtitle49);tv_masal.setText(R.string.masal49);
                   break;
               // The ids come from the generated R class. A renamed or deleted mtitle or masal
               // string therefore fails the build at this line instead of failing when the dialog
               // opens.
               case 50:
                   tv_mtitle.setText(R.string.mtitle50);tv_masal.setText(R.string.masal50);
                   break;
               case 51:
                   tv_mtitle.setText(R.string.mtitle51);tv_masal.setText(R.string.masal51);
                   break;
               case 52:
                   tv_mtitle.setText(R.string.mtitle52);tv_masal.setText(R.string.masal52);
                   break;
               case 53:
                   tv_mtitle.setText(R.string.mtitle53);tv_masal.setText(R.string.masal53);
                   break;
               case 54:
                   tv_mtitle.setText(R.string.mtitle54);tv_masal.setText(R.string.masal54);
                   break;
               case 55:
                   tv_mtitle.setText(R.string.mtitle55);tv_masal.setText(R.string.masal55);
                   break;
               case 56:
                   tv_mtitle.setText(R.string.mtitle56);tv_masal.setText(R.string.masal56);
                   break;
               case 57:
                   tv_mtitle.setText(R.string.mtitle57);tv_masal.setText(R.string.masal57);
                   break;
               case 58:
                   tv_mtitle.setText(R.string.mtitle58);tv_masal.setText(R.string.masal58);
                   break;
               case 59:
                   tv_mtitle.setText(R.string.mtitle59);tv_masal.setText(R.string.masal59);
                   break;
               case 60:
                   tv_mtitle.setText(R.string.mtitle60);tv_masal.setText(R.string.masal60);
                   break;
               case 61:
                   tv_mtitle.setText(R.string.mtitle61);tv_masal.setText(R.string.masal61);
                   break;
               case 62:
                   tv_mtitle.setText(R.string.mtitle62);tv_masal.setText(R.string.masal62);
                   break;
               case 63:
                   tv_mtitle.setText(R.string.mtitle63);tv_masal.setText(R.string.masal63);
                   break;
               case 64:
                   tv_mtitle.setText(R.string.mtitle64);tv_masal.setText(R.string.masal64);
                   break;
               case 65:
                   tv_mtitle.setText(R.string.mtitle65);tv_masal.setText(R.string.masal65);
                   break;
               case 66:
                   tv_mtitle.setText(R.string.mtitle66);tv_masal.setText(R.string.masal66);
                   break;
               case 67:
                   tv_mtitle.setText(R.string.mtitle67);tv_masal.setText(R.string.masal67);
                   break;
               case 68:
                   tv_mtitle.setText(R.string.mtitle68);tv_masal.setText(R.string.masal68);
                   break;
               case 69:
                   tv_mtitle.setText(R.string.mtitle69);tv_masal.setText(R.string.masal69);
                   break;
               case 70:
                   tv_mtitle.setText(R.string.mtitle70);tv_masal.setText(R.string.masal70);
                   break;
               case 71:
                   tv_mtitle.setText(R.string.mtitle71);tv_masal.setText(R.string.masal71);
                   break;
               case 72:
                   tv_mtitle.setText(R.string.mtitle72);tv_masal.setText(R.string.masal72);
                   break;
               case 73:
                   tv_mtitle.setText(R.string.mtitle73);tv_masal.setText(R.string.masal73);
                   break;
               case 74:
                   tv_mtitle.setText(R.string.mtitle74);tv_masal.setText(R.string.masal74);
                   break;
               // Java rejects two case labels with the same constant, so a copied block must have
               // its label renumbered before it compiles. The compiler cannot catch a mismatch
               // between the label and the two ids inside it, for example case 75 pointing at
               // mtitle76, so those need checking by hand.
               case 75:
                   tv_mtitle.setText(R.string.mtitle75);tv_masal.setText(R.string.masal75);
                   break;
               case 76:
                   tv_mtitle.setText(R.string.mtitle76);tv_masal.setText(R.string.masal76);
                   break;
               case 77:
                   tv_mtitle.setText(R.string.mtitle77);tv_masal.setText(R.string.masal77);
                   break;
               case 78:
                   tv_mtitle.setText(R.string.mtitle78);tv_masal.setText(R.string.masal78);
                   break;
               case 79:
                   tv_mtitle.setText(R.string.mtitle79);tv_masal.setText(R.string.masal79);
                   break;
               case 80:
                   tv_mtitle.setText(R.string.mtitle80);tv_masal.setText(R.string.masal80);
                   break;
               case 81:
                   tv_mtitle.setText(R.string.mtitle81);tv_masal.setText(R.string.masal81);
                   break;
               case 82:
                   tv_mtitle.setText(R.string.mtitle82);tv_masal.setText(R.string.masal82);
                   break;
               case 83:
                   tv_mtitle.setText(R.string.mtitle83);tv_masal.setText(R.string.masal83);
                   break;
               case 84:
                   tv_mtitle.setText(R.string.mtitle84);tv_masal.setText(R.string.masal84);
                   break;
               case 85:
                   tv_mtitle.setText(R.string.mtitle85);tv_masal.setText(R.string.masal85);
                   break;
               case 86:
                   tv_mtitle.setText(R.string.mtitle86);tv_masal.setText(R.string.masal86);
                   break;
               case 87:
                   tv_mtitle.setText(R.string.mtitle87);tv_masal.setText(R.string.masal87);
                   break;
               case 88:
                   tv_mtitle.setText(R.string.mtitle88);tv_masal.setText(R.string.masal88);
                   break;
               case 89:
                   tv_mtitle.setText(R.string.mtitle89);tv_masal.setText(R.string.masal89);
                   break;
               case 90:
                   tv_mtitle.setText(R.string.mtitle90);tv_masal.setText(R.string.masal90);
                   break;
               case 91:
                   tv_mtitle.setText(R.string.mtitle91);tv_masal.setText(R.string.masal91);
                   break;
               case 92:
                   tv_mtitle.setText(R.string.mtitle92);tv_masal.setText(R.string.masal92);
                   break;
               case 93:
                   tv_mtitle.setText(R.string.mtitle93);tv_masal.setText(R.string.masal93);
                   break;
               case 94:
                   tv_mtitle.setText(R.string.mtitle94);tv_masal.setText(R.string.masal94);
                   break;
               case 95:
                   tv_mtitle.setText(R.string.mtitle95);tv_masal.setText(R.string.masal95);
                   break;
               case 96:tv_mtitle.setText(R.string.mtitle96);tv_masal.setText(R.string.masal96);
                   break;
               case 97:tv_mtitle.setText(R.string.mtitle97);tv_masal.setText(R.string.masal97);
                   break;
               case 98:
                   tv_mtitle.setText(R.string.mtitle98);tv_masal.setText(R.string.masal98);
                   break;
               case 99:
                   tv_mtitle.setText(R.string.mtitle99);tv_masal.setText(R.string.masal99);
                   break;
               // Level 100 shows mtitle100 over masal100. The three-digit ids follow the same
               // numbering as the one- and two-digit ones, with no offset or zero padding.
               case 100:tv_mtitle.setText(R.string.mtitle100);tv_masal.setText(R.string.masal100);
                   break;
               case 101:tv_mtitle.setText(R.string.mtitle101);tv_masal.setText(R.string.masal101);
                   break;
               case 102:
                   tv_mtitle.setText(R.string.mtitle102);tv_masal.setText(R.string.masal102);
                   break;
               case 103:
                   tv_mtitle.setText(R.string.mtitle103);tv_masal.setText(R.string.masal103);
                   break;
               case 104:
                   tv_mtitle.setText(R.string.mtitle104);tv_masal.setText(R.string.masal104);
                   break;
               case 105:
                   tv_mtitle.setText(R.string.mtitle105);tv_masal.setText(R.string.masal105);
                   break;
               case 106:
                   tv_mtitle.setText(R.string.mtitle106);tv_masal.setText(R.string.masal106);
                   break;
               case 107:
                   tv_mtitle.setText(R.string.mtitle107);tv_masal.setText(R.string.masal107);
                   break;
               case 108:
                   tv_mtitle.setText(R.string.mtitle108);tv_masal.setText(R.string.masal108);
                   break;
               case 109:
                   tv_mtitle.setText(R.string.mtitle109);tv_masal.setText(R.string.masal109);
                   break;
               case 110:
                   tv_mtitle.setText(R.string.mtitle110);tv_masal.setText(R.string.masal110);
                   break;
               case 111:
                   tv_mtitle.setText(R.string.mtitle111);tv_masal.setText(R.string.masal111);
                   break;
               case 112:
                   tv_mtitle.setText(R.string.mtitle112);tv_masal.setText(R.string.masal112);
                   break;
               case 113:
                   tv_mtitle.setText(R.string.mtitle113);tv_masal.setText(R.string.masal113);
                   break;
               case 114:
                   tv_mtitle.setText(R.string.mtitle114);tv_masal.setText(R.string.masal114);
                   break;
               case 115:
                   tv_mtitle.setText(R.string.mtitle115);tv_masal.setText(R.string.masal115);
                   break;
               case 116:
                   tv_mtitle.setText(R.string.mtitle116);tv_masal.setText(R.string.masal116);
                   break;
               case 117:
                   tv_mtitle.setText(R.string.mtitle117);tv_masal.setText(R.string.masal117);
                   break;
               case 118:
                   tv_mtitle.setText(R.string.mtitle118);tv_masal.setText(R.string.masal118);
                   break;
               case 119:
                   tv_mtitle.setText(R.string.mtitle119);tv_masal.setText(R.string.masal119);
                   break;
               case 120:
                   tv_mtitle.setText(R.string.mtitle120);tv_masal.setText(R.string.masal120);
                   break;
               case 121:
                   tv_mtitle.setText(R.string.mtitle121);tv_masal.setText(R.string.masal121);
                   break;
               case 122:
                   tv_mtitle.setText(R.string.mtitle122);tv_masal.setText(R.string.masal122);
                   break;
               case 123:
                   tv_mtitle.setText(R.string.mtitle123);tv_masal.setText(R.string.masal123);
                   break;
               case 124:
                   tv_mtitle.setText(R.string.mtitle124);tv_masal.setText(R.string.masal124);
                   break;
               // Deleting a case fails silently: that level falls into default and shows level
               // 35's texts. For example, removing case 125 makes Level 125 display mtitle35 and
               // masal35.
               case 125:
                   tv_mtitle.setText(R.string.mtitle125);tv_masal.setText(R.string.masal125);
                   break;
               case 126:
                   tv_mtitle.setText(R.string.mtitle126);tv_masal.setText(R.string.masal126);
                   break;
               case 127:
                   tv_mtitle.setText(R.string.mtitle127);tv_masal.setText(R.string.masal127);
                   break;
               case 128:
                   tv_mtitle.setText(R.string.mtitle128);tv_masal.setText(R.string.masal128);
                   break;
               case 129:
                   tv_mtitle.setText(R.string.mtitle129);tv_masal.setText(R.string.masal129);
                   break;
               case 130:
                   tv_mtitle.setText(R.string.mtitle130);tv_masal.setText(R.string.masal130);
                   break;
               case 131:
                   tv_mtitle.setText(R.string.mtitle131);tv_masal.setText(R.string.masal131);
                   break;
               case 132:
                   tv_mtitle.setText(R.string.mtitle132);tv_masal.setText(R.string.masal132);
                   break;
               case 133:
                   tv_mtitle.setText(R.string.mtitle133);tv_masal.setText(R.string.masal133);
                   break;
               case 134:
                   tv_mtitle.setText(R.string.mtitle134);tv_masal.setText(R.string.masal134);
                   break;
               case 135:
                   tv_mtitle.setText(R.string.mtitle135);tv_masal.setText(R.string.masal135);
                   break;
               case 136:
                   tv_mtitle.setText(R.string.mtitle136);tv_masal.setText(R.string.masal136);
                   break;
               case 137:
                   tv_mtitle.setText(R.string.mtitle137);tv_masal.setText(R.string.masal137);
                   break;
               case 138:
                   tv_mtitle.setText(R.string.mtitle138);tv_masal.setText(R.string.masal138);
                   break;
               case 139:
                   tv_mtitle.setText(R.string.mtitle139);tv_masal.setText(R.string.masal139);
                   break;
               case 140:
                   tv_mtitle.setText(R.string.mtitle140);tv_masal.setText(R.string.masal140);
                   break;
               case 141:
                   tv_mtitle.setText(R.string.mtitle141);tv_masal.setText(R.string.masal141);
                   break;
               case 142:
                   tv_mtitle.setText(R.string.mtitle142);tv_masal.setText(R.string.masal142);
                   break;
               case 143:
                   tv_mtitle.setText(R.string.mtitle143);tv_masal.setText(R.string.masal143);
                   break;
               case 144:
                   tv_mtitle.setText(R.string.mtitle144);tv_masal.setText(R.string.masal144);
                   break;
               case 145:
                   tv_mtitle.setText(R.string.mtitle145);tv_masal.setText(R.string.masal145);
                   break;
               case 146:
                   tv_mtitle.setText(R.string.mtitle146);tv_masal.setText(R.string.masal146);
                   break;
               case 147:
                   tv_mtitle.setText(R.string.mtitle147);tv_masal.setText(R.string.masal147);
                   break;
               case 148:
                   tv_mtitle.setText(R.string.mtitle148);tv_masal.setText(R.string.masal148);
                   break;

               case 149:
                   tv_mtitle.setText(R.string.mtitle149);tv_masal.setText(R.string.masal149);
                   break;
               // TextView.setText with a resource id shows the resource's text with any styling
               // spans kept. Markup stored in mtitle150 or masal150 therefore appears as styled
               // text, not as raw tags.
               case 150:
                   tv_mtitle.setText(R.string.mtitle150);tv_masal.setText(R.string.masal150);
                   break;
               case 151:
                   tv_mtitle.setText(R.string.mtitle151);tv_masal.setText(R.string.masal151);
                   break;
               case 152:
                   tv_mtitle.setText(R.string.mtitle152);tv_masal.setText(R.string.masal152);
                   break;
               case 153:
                   tv_mtitle.setText(R.string.mtitle153);tv_masal.setText(R.string.masal153);
                   break;
               case 154:
                   tv_mtitle.setText(R.string.mtitle154);tv_masal.setText(R.string.masal154);
                   break;
               case 155:
                   tv_mtitle.setText(R.string.mtitle155);tv_masal.setText(R.string.masal155);
                   break;
               case 156:
                   tv_mtitle.setText(R.string.mtitle156);tv_masal.setText(R.string.masal156);
                   break;
               case 157:
                   tv_mtitle.setText(R.string.mtitle157);tv_masal.setText(R.string.masal157);
                   break;
               case 158:
                   tv_mtitle.setText(R.string.mtitle158);tv_masal.setText(R.string.masal158);
                   break;
                  // The indentation changes from here, but these cases still belong to the same
                  // level switch. Braces, not indentation, decide nesting, so the mapping rules
                  // above apply unchanged.
                  case 159:
                      tv_mtitle.setText(R.string.mtitle159);tv_masal.setText(R.string.masal159);
                      break;
                  case 160:
                      tv_mtitle.setText(R.string.mtitle160);tv_masal.setText(R.string.masal160);
                      break;
                  case 161:
                      tv_mtitle.setText(R.string.mtitle161);tv_masal.setText(R.string.masal161);
                      break;
                  case 162:
                      tv_mtitle.setText(R.string.mtitle162);tv_masal.setText(R.string.masal162);
                      break;
                  case 163:
                      tv_mtitle.setText(R.string.mtitle163);tv_masal.setText(R.string.masal163);
                      break;
                  case 164:
                      tv_mtitle.setText(R.string.mtitle164);tv_masal.setText(R.string.masal164);
                      break;
                  case 165:
                      tv_mtitle.setText(R.string.mtitle165);tv_masal.setText(R.string.masal165);
                      break;
                  case 166:
                      tv_mtitle.setText(R.string.mtitle166);tv_masal.setText(R.string.masal166);
                      break;
                  case 167:
                      tv_mtitle.setText(R.string.mtitle167);tv_masal.setText(R.string.masal167);
                      break;
                  case 168:
                      tv_mtitle.setText(R.string.mtitle168);tv_masal.setText(R.string.masal168);
                      break;
                  case 169:
                      tv_mtitle.setText(R.string.mtitle169);tv_masal.setText(R.string.masal169);
                      break;
                  case 170:
                      tv_mtitle.setText(R.string.mtitle170);tv_masal.setText(R.string.masal170);
                      break;
                  case 171:
                      tv_mtitle.setText(R.string.mtitle171);tv_masal.setText(R.string.masal171);
                      break;
                  case 172:
                      tv_mtitle.setText(R.string.mtitle172);tv_masal.setText(R.string.masal172);
                      break;
                  case 173:
                      tv_mtitle.setText(R.string.mtitle173);tv_masal.setText(R.string.masal173);
                      break;
                  case 174:
                      tv_mtitle.setText(R.string.mtitle174);tv_masal.setText(R.string.masal174);
                      break;
                  case 175:
                      tv_mtitle.setText(R.string.mtitle175);tv_masal.setText(R.string.masal175);
                      break;
                  case 176:
                      tv_mtitle.setText(R.string.mtitle176);tv_masal.setText(R.string.masal176);
                      break;
                  case 177:
                      tv_mtitle.setText(R.string.mtitle177);tv_masal.setText(R.string.masal177);
                      break;
                  case 178:
                      tv_mtitle.setText(R.string.mtitle178);tv_masal.setText(R.string.masal178);
                      break;
                  case 179:
                      tv_mtitle.setText(R.string.mtitle179);tv_masal.setText(R.string.masal179);
                      break;
                  case 180:
                      tv_mtitle.setText(R.string.mtitle180);tv_masal.setText(R.string.masal180);
                      break;
                  case 181:
                      tv_mtitle.setText(R.string.mtitle181);tv_masal.setText(R.string.masal181);
                      break;
                  case 182:
                      tv_mtitle.setText(R.string.mtitle182);tv_masal.setText(R.string.masal182);
                      break;
                  case 183:
                      tv_mtitle.setText(R.string.mtitle183);tv_masal.setText(R.string.masal183);
                      break;
                  case 184:
                      tv_mtitle.setText(R.string.mtitle184);tv_masal.setText(R.string.masal184);
                      break;
                  case 185:
                      tv_mtitle.setText(R.string.mtitle185);tv_masal.setText(R.string.masal185);
                      break;
                  case 186:
                      tv_mtitle.setText(R.string.mtitle186);tv_masal.setText(R.string.masal186);
                      break;
                  case 187:
                      tv_mtitle.setText(R.string.mtitle187);tv_masal.setText(R.string.masal187);
                      break;
                  case 188:
                      tv_mtitle.setText(R.string.mtitle188);tv_masal.setText(R.string.masal188);
                      break;
                  case 189:
                      tv_mtitle.setText(R.string.mtitle189);tv_masal.setText(R.string.masal189);
                      break;
                  case 190:
                      tv_mtitle.setText(R.string.mtitle190);tv_masal.setText(R.string.masal190);
                      break;
                  case 191:
                      tv_mtitle.setText(R.string.mtitle191);tv_masal.setText(R.string.masal191);
                      break;

                  case 192:
                      tv_mtitle.setText(R.string.mtitle192);tv_masal.setText(R.string.masal192);
                      break;
                  case 193:
                      tv_mtitle.setText(R.string.mtitle193);tv_masal.setText(R.string.masal193);
                      break;
                  case 194:
                      tv_mtitle.setText(R.string.mtitle194);tv_masal.setText(R.string.masal194);
                      break;
                  case 195:
                      tv_mtitle.setText(R.string.mtitle195);tv_masal.setText(R.string.masal195);
                      break;
                  case 196:
                      tv_mtitle.setText(R.string.mtitle196);tv_masal.setText(R.string.masal196);
                      break;
                  case 197:
                      tv_mtitle.setText(R.string.mtitle197);tv_masal.setText(R.string.masal197);
                      break;
                  case 198:
                      tv_mtitle.setText(R.string.mtitle198);tv_masal.setText(R.string.masal198);
                      break;
                  case 199:
                      tv_mtitle.setText(R.string.mtitle199);tv_masal.setText(R.string.masal199);
                      break;
                  // Levels are not clamped or checked against any count kept elsewhere. Every
                  // value from 1 to 800 meets its own case, and a value beyond 800 gets the
                  // fallback text rather than an error.
                  case 200:
                      tv_mtitle.setText(R.string.mtitle200);tv_masal.setText(R.string.masal200);
                      break;
                  case 201:
                      tv_mtitle.setText(R.string.mtitle201);tv_masal.setText(R.string.masal201);
                      break;
                  case 202:
                      tv_mtitle.setText(R.string.mtitle202);tv_masal.setText(R.string.masal202);
                      break;
                  case 203:
                      tv_mtitle.setText(R.string.mtitle203);tv_masal.setText(R.string.masal203);
                      break;
                  case 204:
                      tv_mtitle.setText(R.string.mtitle204);tv_masal.setText(R.string.masal204);
                      break;
                  case 205:
                      tv_mtitle.setText(R.string.mtitle205);tv_masal.setText(R.string.masal205);
                      break;
                  case 206:
                      tv_mtitle.setText(R.string.mtitle206);tv_masal.setText(R.string.masal206);
                      break;
                  case 207:
                      tv_mtitle.setText(R.string.mtitle207);tv_masal.setText(R.string.masal207);
                      break;
                  case 208:
                      tv_mtitle.setText(R.string.mtitle208);tv_masal.setText(R.string.masal208);
                      break;
                  case 209:
                      tv_mtitle.setText(R.string.mtitle209);tv_masal.setText(R.string.masal209);
                      break;
                  case 210:
                      tv_mtitle.setText(R.string.mtitle210);tv_masal.setText(R.string.masal210);
                      break;
                  case 211:
                      tv_mtitle.setText(R.string.mtitle211);tv_masal.setText(R.string.masal211);
                      break;
                  case 212:
                      tv_mtitle.setText(R.string.mtitle212);tv_masal.setText(R.string.masal212);
                      break;
                  case 213:
                      tv_mtitle.setText(R.string.mtitle213);tv_masal.setText(R.string.masal213);
                      break;
                  case 214:
                      tv_mtitle.setText(R.string.mtitle214);tv_masal.setText(R.string.masal214);
                      break;
                  case 215:
                      tv_mtitle.setText(R.string.mtitle215);tv_masal.setText(R.string.masal215);
                      break;
                  case 216:
                      tv_mtitle.setText(R.string.mtitle216);tv_masal.setText(R.string.masal216);
                      break;
                  case 217:
                      tv_mtitle.setText(R.string.mtitle217);tv_masal.setText(R.string.masal217);
                      break;
                  case 218:
                      tv_mtitle.setText(R.string.mtitle218);tv_masal.setText(R.string.masal218);
                      break;
                  case 219:
                      tv_mtitle.setText(R.string.mtitle219);tv_masal.setText(R.string.masal219);
                      break;
                  case 220:
                      tv_mtitle.setText(R.string.mtitle220);tv_masal.setText(R.string.masal220);
                      break;
                  case 221:
                      tv_mtitle.setText(R.string.mtitle221);tv_masal.setText(R.string.masal221);
                      break;
                  case 222:
                      tv_mtitle.setText(R.string.mtitle222);tv_masal.setText(R.string.masal222);
                      break;
                  case 223:
                      tv_mtitle.setText(R.string.mtitle223);tv_masal.setText(R.string.masal223);
                      break;
                  case 224:
                      tv_mtitle.setText(R.string.mtitle224);tv_masal.setText(R.string.masal224);
                      break;
                  case 225:
                      tv_mtitle.setText(R.string.mtitle225);tv_masal.setText(R.string.masal225);
                      break;
                  case 226:
                      tv_mtitle.setText(R.string.mtitle226);tv_masal.setText(R.string.masal226);
                      break;
                  case 227:
                      tv_mtitle.setText(R.string.mtitle227);tv_masal.setText(R.string.masal227);
                      break;
                  case 228:
                      tv_mtitle.setText(R.string.mtitle228);tv_masal.setText(R.string.masal228);
                      break;
                  case 229:
                      tv_mtitle.setText(R.string.mtitle229);tv_masal.setText(R.string.masal229);
                      break;
                  case 230:
                      tv_mtitle.setText(R.string.mtitle230);tv_masal.setText(R.string.masal230);
                      break;
                  case 231:
                      tv_mtitle.setText(R.string.mtitle231);tv_masal.setText(R.string.masal231);
                      break;
                  case 232:
                      tv_mtitle.setText(R.string.mtitle232);tv_masal.setText(R.string.masal232);
                      break;
                  case 233:
                      tv_mtitle.setText(R.string.mtitle233);tv_masal.setText(R.string.masal233);
                      break;
                  case 234:
                      tv_mtitle.setText(R.string.mtitle234);tv_masal.setText(R.string.masal234);
                      break;
                  case 235:
                      tv_mtitle.setText(R.string.mtitle235);tv_masal.setText(R.string.masal235);
                      break;
                  case 236:
                      tv_mtitle.setText(R.string.mtitle236);tv_masal.setText(R.string.masal236);
                      break;
                  case 237:
                      tv_mtitle.setText(R.string.mtitle237);tv_masal.setText(R.string.masal237);
                      break;
                  case 238:
                      tv_mtitle.setText(R.string.mtitle238);tv_masal.setText(R.string.masal238);
                      break;
                  case 239:
                      tv_mtitle.setText(R.string.mtitle239);tv_masal.setText(R.string.masal239);
                      break;
                  case 240:
                      tv_mtitle.setText(R.string.mtitle240);tv_masal.setText(R.string.masal240);
                      break;
                  case 241:
                      tv_mtitle.setText(R.string.mtitle241);tv_masal.setText(R.string.masal241);
                      break;
                  case 242:
                      tv_mtitle.setText(R.string.mtitle242);tv_masal.setText(R.string.masal242);
                      break;
                  case 243:
                      tv_mtitle.setText(R.string.mtitle243);tv_masal.setText(R.string.masal243);
                      break;
                  case 244:
                      tv_mtitle.setText(R.string.mtitle244);tv_masal.setText(R.string.masal244);
                      break;
                  case 245:
                      tv_mtitle.setText(R.string.mtitle245);tv_masal.setText(R.string.masal245);
                      break;
                  case 246:
                      tv_mtitle.setText(R.string.mtitle246);tv_masal.setText(R.string.masal246);
                      break;
                  case 247:
                      tv_mtitle.setText(R.string.mtitle247);tv_masal.setText(R.string.masal247);
                      break;

                  case 248:
                      tv_mtitle.setText(R.string.mtitle248);tv_masal.setText(R.string.masal248);
                      break;
                  case 249:
                      tv_mtitle.setText(R.string.mtitle249);tv_masal.setText(R.string.masal249);
                      break;
                  // The views were found earlier in this same onCreateView call, so these writes
                  // always reach the view that is about to be returned. On recreation a new view
                  // is inflated and the same case runs again against it.
                  case 250:
                      tv_mtitle.setText(R.string.mtitle250);tv_masal.setText(R.string.masal250);
                      break;
                  case 251:
                      tv_mtitle.setText(R.string.mtitle251);tv_masal.setText(R.string.masal251);
                      break;
                  case 252:
                      tv_mtitle.setText(R.string.mtitle252);tv_masal.setText(R.string.masal252);
                      break;
                  case 253:
                      tv_mtitle.setText(R.string.mtitle253);tv_masal.setText(R.string.masal253);
                      break;
                  case 254:
                      tv_mtitle.setText(R.string.mtitle254);tv_masal.setText(R.string.masal254);
                      break;
                  case 255:
                      tv_mtitle.setText(R.string.mtitle255);tv_masal.setText(R.string.masal255);
                      break;
                  case 256:
                      tv_mtitle.setText(R.string.mtitle256);tv_masal.setText(R.string.masal256);
                      break;
                  case 257:
                      tv_mtitle.setText(R.string.mtitle257);tv_masal.setText(R.string.masal257);
                      break;
                  case 258:
                      tv_mtitle.setText(R.string.mtitle258);tv_masal.setText(R.string.masal258);
                      break;
                    case 259: tv_mtitle.setText(R.string.mtitle259);tv_masal.setText(R.string.masal259);
                        break;
                    case 260: tv_mtitle.setText(R.string.mtitle260);tv_masal.setText(R.string.masal260);
                        break;
                    case 261: tv_mtitle.setText(R.string.mtitle261);tv_masal.setText(R.string.masal261);
                        break;
                    case 262: tv_mtitle.setText(R.string.mtitle262);tv_masal.setText(R.string.masal262);
                        break;
                    case 263: tv_mtitle.setText(R.string.mtitle263);tv_masal.setText(R.string.masal263);
                        break;
                    case 264: tv_mtitle.setText(R.string.mtitle264);tv_masal.setText(R.string.masal264);
                        break;
                    case 265: tv_mtitle.setText(R.string.mtitle265);tv_masal.setText(R.string.masal265);
                        break;
                    case 266: tv_mtitle.setText(R.string.mtitle266);tv_masal.setText(R.string.masal266);
                        break;
                    case 267: tv_mtitle.setText(R.string.mtitle267);tv_masal.setText(R.string.masal267);
                        break;
                    case 268: tv_mtitle.setText(R.string.mtitle268);tv_masal.setText(R.string.masal268);
                        break;
                    case 269: tv_mtitle.setText(R.string.mtitle269);tv_masal.setText(R.string.masal269);
                        break;
                    case 270: tv_mtitle.setText(R.string.mtitle270);tv_masal.setText(R.string.masal270);
                        break;
                    case 271: tv_mtitle.setText(R.string.mtitle271);tv_masal.setText(R.string.masal271);
                        break;
                    case 272: tv_mtitle.setText(R.string.mtitle272);tv_masal.setText(R.string.masal272);
                        break;
                    case 273: tv_mtitle.setText(R.string.mtitle273);tv_masal.setText(R.string.masal273);
                        break;
                    case 274: tv_mtitle.setText(R.string.mtitle274);tv_masal.setText(R.string.masal274);
                        break;
                    case 275: tv_mtitle.setText(R.string.mtitle275);tv_masal.setText(R.string.masal275);
                        break;
                    case 276: tv_mtitle.setText(R.string.mtitle276);tv_masal.setText(R.string.masal276);
                        break;
                    case 277: tv_mtitle.setText(R.string.mtitle277);tv_masal.setText(R.string.masal277);
                        break;
                    case 278: tv_mtitle.setText(R.string.mtitle278);tv_masal.setText(R.string.masal278);
                        break;
                    case 279: tv_mtitle.setText(R.string.mtitle279);tv_masal.setText(R.string.masal279);
                        break;
                    case 280: tv_mtitle.setText(R.string.mtitle280);tv_masal.setText(R.string.masal280);
                        break;
                    case 281: tv_mtitle.setText(R.string.mtitle281);tv_masal.setText(R.string.masal281);
                        break;
                    case 282: tv_mtitle.setText(R.string.mtitle282);tv_masal.setText(R.string.masal282);
                        break;
                    case 283: tv_mtitle.setText(R.string.mtitle283);tv_masal.setText(R.string.masal283);
                        break;
                    case 284: tv_mtitle.setText(R.string.mtitle284);tv_masal.setText(R.string.masal284);
                        break;
                    case 285: tv_mtitle.setText(R.string.mtitle285);tv_masal.setText(R.string.masal285);
                        break;
                    case 286: tv_mtitle.setText(R.string.mtitle286);tv_masal.setText(R.string.masal286);
                        break;
                    case 287: tv_mtitle.setText(R.string.mtitle287);tv_masal.setText(R.string.masal287);
                        break;
                    case 288: tv_mtitle.setText(R.string.mtitle288);tv_masal.setText(R.string.masal288);
                        break;
                    case 289: tv_mtitle.setText(R.string.mtitle289);tv_masal.setText(R.string.masal289);
                        break;
                    case 290: tv_mtitle.setText(R.string.mtitle290);tv_masal.setText(R.string.masal290);
                        break;
                    case 291: tv_mtitle.setText(R.string.mtitle291);tv_masal.setText(R.string.masal291);
                        break;
                    case 292: tv_mtitle.setText(R.string.mtitle292);tv_masal.setText(R.string.masal292);
                        break;
                    case 293: tv_mtitle.setText(R.string.mtitle293);tv_masal.setText(R.string.masal293);
                        break;
                    case 294: tv_mtitle.setText(R.string.mtitle294);tv_masal.setText(R.string.masal294);
                        break;
                    case 295: tv_mtitle.setText(R.string.mtitle295);tv_masal.setText(R.string.masal295);
                        break;
                    case 296: tv_mtitle.setText(R.string.mtitle296);tv_masal.setText(R.string.masal296);
                        break;
                    case 297: tv_mtitle.setText(R.string.mtitle297);tv_masal.setText(R.string.masal297);
                        break;
                    case 298: tv_mtitle.setText(R.string.mtitle298);tv_masal.setText(R.string.masal298);
                        break;
                    case 299: tv_mtitle.setText(R.string.mtitle299);tv_masal.setText(R.string.masal299);
                        break;

                    // No chosen level is stored anywhere in this class. The text depends only on
                    // the Bundle and MainActivity.activity when the view is created, so showing
                    // another level's text needs a Bundle that carries that level.
                    case 300: tv_mtitle.setText(R.string.mtitle300);tv_masal.setText(R.string.masal300);
                        break;
                    case 301: tv_mtitle.setText(R.string.mtitle301);tv_masal.setText(R.string.masal301);
                        break;
                    case 302: tv_mtitle.setText(R.string.mtitle302);tv_masal.setText(R.string.masal302);
                        break;
                    case 303: tv_mtitle.setText(R.string.mtitle303);tv_masal.setText(R.string.masal303);
                        break;
                    case 304: tv_mtitle.setText(R.string.mtitle304);tv_masal.setText(R.string.masal304);
                        break;
                    case 305: tv_mtitle.setText(R.string.mtitle305);tv_masal.setText(R.string.masal305);
                        break;
                    case 306: tv_mtitle.setText(R.string.mtitle306);tv_masal.setText(R.string.masal306);
                        break;
                    case 307: tv_mtitle.setText(R.string.mtitle307);tv_masal.setText(R.string.masal307);
                        break;
                    case 308: tv_mtitle.setText(R.string.mtitle308);tv_masal.setText(R.string.masal308);
                        break;
                    case 309: tv_mtitle.setText(R.string.mtitle309);tv_masal.setText(R.string.masal309);
                        break;
                    case 310: tv_mtitle.setText(R.string.mtitle310);tv_masal.setText(R.string.masal310);
                        break;
                    case 311: tv_mtitle.setText(R.string.mtitle311);tv_masal.setText(R.string.masal311);
                        break;
                    case 312: tv_mtitle.setText(R.string.mtitle312);tv_masal.setText(R.string.masal312);
                        break;
                    case 313: tv_mtitle.setText(R.string.mtitle313);tv_masal.setText(R.string.masal313);
                        break;
                    case 314: tv_mtitle.setText(R.string.mtitle314);tv_masal.setText(R.string.masal314);
                        break;
                    case 315: tv_mtitle.setText(R.string.mtitle315);tv_masal.setText(R.string.masal315);
                        break;
                    case 316: tv_mtitle.setText(R.string.mtitle316);tv_masal.setText(R.string.masal316);
                        break;
                    case 317: tv_mtitle.setText(R.string.mtitle317);tv_masal.setText(R.string.masal317);
                        break;
                    case 318: tv_mtitle.setText(R.string.mtitle318);tv_masal.setText(R.string.masal318);
                        break;
                    case 319: tv_mtitle.setText(R.string.mtitle319);tv_masal.setText(R.string.masal319);
                        break;
                    case 320: tv_mtitle.setText(R.string.mtitle320);tv_masal.setText(R.string.masal320);
                        break;
                    case 321: tv_mtitle.setText(R.string.mtitle321);tv_masal.setText(R.string.masal321);
                        break;
                    case 322: tv_mtitle.setText(R.string.mtitle322);tv_masal.setText(R.string.masal322);
                        break;
                    case 323: tv_mtitle.setText(R.string.mtitle323);tv_masal.setText(R.string.masal323);
                        break;
                    case 324: tv_mtitle.setText(R.string.mtitle324);tv_masal.setText(R.string.masal324);
                        break;
                    case 325: tv_mtitle.setText(R.string.mtitle325);tv_masal.setText(R.string.masal325);
                        break;
                    case 326: tv_mtitle.setText(R.string.mtitle326);tv_masal.setText(R.string.masal326);
                        break;
                    case 327: tv_mtitle.setText(R.string.mtitle327);tv_masal.setText(R.string.masal327);
                        break;
                    case 328: tv_mtitle.setText(R.string.mtitle328);tv_masal.setText(R.string.masal328);
                        break;
                    case 329: tv_mtitle.setText(R.string.mtitle329);tv_masal.setText(R.string.masal329);
                        break;
                    case 330: tv_mtitle.setText(R.string.mtitle330);tv_masal.setText(R.string.masal330);
                        break;
                    case 331: tv_mtitle.setText(R.string.mtitle331);tv_masal.setText(R.string.masal331);
                        break;
                    case 332: tv_mtitle.setText(R.string.mtitle332);tv_masal.setText(R.string.masal332);
                        break;
                    case 333: tv_mtitle.setText(R.string.mtitle333);tv_masal.setText(R.string.masal333);
                        break;
                    case 334: tv_mtitle.setText(R.string.mtitle334);tv_masal.setText(R.string.masal334);
                        break;
                    case 335: tv_mtitle.setText(R.string.mtitle335);tv_masal.setText(R.string.masal335);
                        break;
                    case 336: tv_mtitle.setText(R.string.mtitle336);tv_masal.setText(R.string.masal336);
                        break;
                    case 337: tv_mtitle.setText(R.string.mtitle337);tv_masal.setText(R.string.masal337);
                        break;
                    case 338: tv_mtitle.setText(R.string.mtitle338);tv_masal.setText(R.string.masal338);
                        break;
                    case 339: tv_mtitle.setText(R.string.mtitle339);tv_masal.setText(R.string.masal339);
                        break;
                    case 340: tv_mtitle.setText(R.string.mtitle340);tv_masal.setText(R.string.masal340);
                        break;
                    case 341: tv_mtitle.setText(R.string.mtitle341);tv_masal.setText(R.string.masal341);
                        break;
                    case 342: tv_mtitle.setText(R.string.mtitle342);tv_masal.setText(R.string.masal342);
                        break;
                    case 343: tv_mtitle.setText(R.string.mtitle343);tv_masal.setText(R.string.masal343);
                        break;
                    case 344: tv_mtitle.setText(R.string.mtitle344);tv_masal.setText(R.string.masal344);
                        break;
                    case 345: tv_mtitle.setText(R.string.mtitle345);tv_masal.setText(R.string.masal345);
                        break;
                    case 346: tv_mtitle.setText(R.string.mtitle346);tv_masal.setText(R.string.masal346);
                        break;
                    case 347: tv_mtitle.setText(R.string.mtitle347);tv_masal.setText(R.string.masal347);
                        break;
                    case 348: tv_mtitle.setText(R.string.mtitle348);tv_masal.setText(R.string.masal348);
                        break;
                    case 349: tv_mtitle.setText(R.string.mtitle349);tv_masal.setText(R.string.masal349);
                        break;

                    // onCreateView runs on the main thread, so each pair of setText calls here
                    // does its resource lookups there. The work is the same two lookups whichever
                    // level is chosen.
                    case 350: tv_mtitle.setText(R.string.mtitle350);tv_masal.setText(R.string.masal350);
                        break;
                    case 351: tv_mtitle.setText(R.string.mtitle351);tv_masal.setText(R.string.masal351);
                        break;
                    case 352: tv_mtitle.setText(R.string.mtitle352);tv_masal.setText(R.string.masal352);
                        break;
                    case 353: tv_mtitle.setText(R.string.mtitle353);tv_masal.setText(R.string.masal353);
                        break;
                    case 354: tv_mtitle.setText(R.string.mtitle354);tv_masal.setText(R.string.masal354);
                        break;
                    case 355: tv_mtitle.setText(R.string.mtitle355);tv_masal.setText(R.string.masal355);
                        break;
                    case 356: tv_mtitle.setText(R.string.mtitle356);tv_masal.setText(R.string.masal356);
                        break;
                    case 357: tv_mtitle.setText(R.string.mtitle357);tv_masal.setText(R.string.masal357);
                        break;
                    case 358: tv_mtitle.setText(R.string.mtitle358);tv_masal.setText(R.string.masal358);
                        break;
                    case 359: tv_mtitle.setText(R.string.mtitle359);tv_masal.setText(R.string.masal359);
                        break;
                    case 360: tv_mtitle.setText(R.string.mtitle360);tv_masal.setText(R.string.masal360);
                        break;
                    case 361: tv_mtitle.setText(R.string.mtitle361);tv_masal.setText(R.string.masal361);
                        break;
                    case 362: tv_mtitle.setText(R.string.mtitle362);tv_masal.setText(R.string.masal362);
                        break;
                    case 363: tv_mtitle.setText(R.string.mtitle363);tv_masal.setText(R.string.masal363);
                        break;
                    case 364: tv_mtitle.setText(R.string.mtitle364);tv_masal.setText(R.string.masal364);
                        break;
                    case 365: tv_mtitle.setText(R.string.mtitle365);tv_masal.setText(R.string.masal365);
                        break;
                    case 366: tv_mtitle.setText(R.string.mtitle366);tv_masal.setText(R.string.masal366);
                        break;
                    case 367: tv_mtitle.setText(R.string.mtitle367);tv_masal.setText(R.string.masal367);
                        break;
                    case 368: tv_mtitle.setText(R.string.mtitle368);tv_masal.setText(R.string.masal368);
                        break;
                    case 369: tv_mtitle.setText(R.string.mtitle369);tv_masal.setText(R.string.masal369);
                        break;
                    case 370: tv_mtitle.setText(R.string.mtitle370);tv_masal.setText(R.string.masal370);
                        break;
                    case 371: tv_mtitle.setText(R.string.mtitle371);tv_masal.setText(R.string.masal371);
                        break;

                    case 372: tv_mtitle.setText(R.string.mtitle372);tv_masal.setText(R.string.masal372);
                        break;
                    case 373: tv_mtitle.setText(R.string.mtitle373);tv_masal.setText(R.string.masal373);
                        break;
                    case 374: tv_mtitle.setText(R.string.mtitle374);tv_masal.setText(R.string.masal374);
                        break;

                    case 375: tv_mtitle.setText(R.string.mtitle375);tv_masal.setText(R.string.masal375);
                        break;

                    case 376: tv_mtitle.setText(R.string.mtitle376);tv_masal.setText(R.string.masal376);
                        break;
                    case 377: tv_mtitle.setText(R.string.mtitle377);tv_masal.setText(R.string.masal377);
                        break;
                    case 378: tv_mtitle.setText(R.string.mtitle378);tv_masal.setText(R.string.masal378);
                        break;
                    case 379: tv_mtitle.setText(R.string.mtitle379);tv_masal.setText(R.string.masal379);
                        break;
                    case 380: tv_mtitle.setText(R.string.mtitle380);tv_masal.setText(R.string.masal380);
                        break;
                    case 381: tv_mtitle.setText(R.string.mtitle381);tv_masal.setText(R.string.masal381);
                        break;
                    case 382: tv_mtitle.setText(R.string.mtitle382);tv_masal.setText(R.string.masal382);
                        break;
                    case 383: tv_mtitle.setText(R.string.mtitle383);tv_masal.setText(R.string.masal383);
                        break;
                    case 384: tv_mtitle.setText(R.string.mtitle384);tv_masal.setText(R.string.masal384);
                        break;
                    case 385: tv_mtitle.setText(R.string.mtitle385);tv_masal.setText(R.string.masal385);
                        break;
                    case 386: tv_mtitle.setText(R.string.mtitle386);tv_masal.setText(R.string.masal386);
                        break;
                    case 387: tv_mtitle.setText(R.string.mtitle387);tv_masal.setText(R.string.masal387);
                        break;
                    case 388: tv_mtitle.setText(R.string.mtitle388);tv_masal.setText(R.string.masal388);
                        break;
                    case 389: tv_mtitle.setText(R.string.mtitle389);tv_masal.setText(R.string.masal389);
                        break;

                    case 390: tv_mtitle.setText(R.string.mtitle390);tv_masal.setText(R.string.masal390);
                        break;
                    case 391: tv_mtitle.setText(R.string.mtitle391);tv_masal.setText(R.string.masal391);
                        break;
                    case 392: tv_mtitle.setText(R.string.mtitle392);tv_masal.setText(R.string.masal392);
                        break;
                    case 393: tv_mtitle.setText(R.string.mtitle393);tv_masal.setText(R.string.masal393);
                        break;
                    case 394: tv_mtitle.setText(R.string.mtitle394);tv_masal.setText(R.string.masal394);
                        break;
                    case 395: tv_mtitle.setText(R.string.mtitle395);tv_masal.setText(R.string.masal395);
                        break;
                    case 396: tv_mtitle.setText(R.string.mtitle396);tv_masal.setText(R.string.masal396);
                        break;
                    case 397: tv_mtitle.setText(R.string.mtitle397);tv_masal.setText(R.string.masal397);
                        break;
                    case 398: tv_mtitle.setText(R.string.mtitle398);tv_masal.setText(R.string.masal398);
                        break;
                    case 399: tv_mtitle.setText(R.string.mtitle399);tv_masal.setText(R.string.masal399);
                        break;

                    // Example: with Level 400 the switch goes straight to this label. Only this
                    // line runs, and both views end up with the level 400 strings.
                    case 400: tv_mtitle.setText(R.string.mtitle400);tv_masal.setText(R.string.masal400);
                        break;
                    case 401: tv_mtitle.setText(R.string.mtitle401);tv_masal.setText(R.string.masal401);
                        break;
                    case 402: tv_mtitle.setText(R.string.mtitle402);tv_masal.setText(R.string.masal402);
                        break;
                    case 403: tv_mtitle.setText(R.string.mtitle403);tv_masal.setText(R.string.masal403);
                        break;
                    case 404: tv_mtitle.setText(R.string.mtitle404);tv_masal.setText(R.string.masal404);
                        break;
                    case 405: tv_mtitle.setText(R.string.mtitle405);tv_masal.setText(R.string.masal405);
                        break;
                    case 406: tv_mtitle.setText(R.string.mtitle406);tv_masal.setText(R.string.masal406);
                        break;
                    case 407: tv_mtitle.setText(R.string.mtitle407);tv_masal.setText(R.string.masal407);
                        break;
                    case 408: tv_mtitle.setText(R.string.mtitle408);tv_masal.setText(R.string.masal408);
                        break;
                    case 409: tv_mtitle.setText(R.string.mtitle409);tv_masal.setText(R.string.masal409);
                        break;

                    case 410: tv_mtitle.setText(R.string.mtitle410);tv_masal.setText(R.string.masal410);
                        break;
                    case 411: tv_mtitle.setText(R.string.mtitle411);tv_masal.setText(R.string.masal411);
                        break;
                    case 412: tv_mtitle.setText(R.string.mtitle412);tv_masal.setText(R.string.masal412);
                        break;
                    case 413: tv_mtitle.setText(R.string.mtitle413);tv_masal.setText(R.string.masal413);
                        break;
                    case 414: tv_mtitle.setText(R.string.mtitle414);tv_masal.setText(R.string.masal414);
                        break;
                    case 415: tv_mtitle.setText(R.string.mtitle415);tv_masal.setText(R.string.masal415);
                        break;
                    case 416: tv_mtitle.setText(R.string.mtitle416);tv_masal.setText(R.string.masal416);
                        break;
                    case 417: tv_mtitle.setText(R.string.mtitle417);tv_masal.setText(R.string.masal417);
                        break;
                    case 418: tv_mtitle.setText(R.string.mtitle418);tv_masal.setText(R.string.masal418);
                        break;
                    case 419: tv_mtitle.setText(R.string.mtitle419);tv_masal.setText(R.string.masal419);
                        break;

                    case 420: tv_mtitle.setText(R.string.mtitle420);tv_masal.setText(R.string.masal420);
                        break;
                    case 421: tv_mtitle.setText(R.string.mtitle421);tv_masal.setText(R.string.masal421);
                        break;
                    case 422: tv_mtitle.setText(R.string.mtitle422);tv_masal.setText(R.string.masal422);
                        break;
                    case 423: tv_mtitle.setText(R.string.mtitle423);tv_masal.setText(R.string.masal423);
                        break;
                    case 424: tv_mtitle.setText(R.string.mtitle424);tv_masal.setText(R.string.masal424);
                        break;
                    case 425: tv_mtitle.setText(R.string.mtitle425);tv_masal.setText(R.string.masal425);
                        break;
                    case 426: tv_mtitle.setText(R.string.mtitle426);tv_masal.setText(R.string.masal426);
                        break;
                    case 427: tv_mtitle.setText(R.string.mtitle427);tv_masal.setText(R.string.masal427);
                        break;
                    case 428: tv_mtitle.setText(R.string.mtitle428);tv_masal.setText(R.string.masal428);
                        break;
                    case 429: tv_mtitle.setText(R.string.mtitle429);tv_masal.setText(R.string.masal429);
                        break;

                    case 430: tv_mtitle.setText(R.string.mtitle430);tv_masal.setText(R.string.masal430);
                        break;
                    case 431: tv_mtitle.setText(R.string.mtitle431);tv_masal.setText(R.string.masal431);
                        break;
                    case 432: tv_mtitle.setText(R.string.mtitle432);tv_masal.setText(R.string.masal432);
                        break;
                    case 433: tv_mtitle.setText(R.string.mtitle433);tv_masal.setText(R.string.masal433);
                        break;
                    case 434: tv_mtitle.setText(R.string.mtitle434);tv_masal.setText(R.string.masal434);
                        break;
                    case 435: tv_mtitle.setText(R.string.mtitle435);tv_masal.setText(R.string.masal435);
                        break;
                    case 436: tv_mtitle.setText(R.string.mtitle436);tv_masal.setText(R.string.masal436);
                        break;
                    case 437: tv_mtitle.setText(R.string.mtitle437);tv_masal.setText(R.string.masal437);
                        break;
                    case 438: tv_mtitle.setText(R.string.mtitle438);tv_masal.setText(R.string.masal438);
                        break;
                    case 439: tv_mtitle.setText(R.string.mtitle439);tv_masal.setText(R.string.masal439);
                        break;

                    case 440: tv_mtitle.setText(R.string.mtitle440);tv_masal.setText(R.string.masal440);
                        break;
                    case 441: tv_mtitle.setText(R.string.mtitle441);tv_masal.setText(R.string.masal441);
                        break;
                    case 442: tv_mtitle.setText(R.string.mtitle442);tv_masal.setText(R.string.masal442);
                        break;
                    case 443: tv_mtitle.setText(R.string.mtitle443);tv_masal.setText(R.string.masal443);
                        break;
                    case 444: tv_mtitle.setText(R.string.mtitle444);tv_masal.setText(R.string.masal444);
                        break;
                    case 445: tv_mtitle.setText(R.string.mtitle445);tv_masal.setText(R.string.masal445);
                        break;
                    case 446: tv_mtitle.setText(R.string.mtitle446);tv_masal.setText(R.string.masal446);
                        break;
                    case 447: tv_mtitle.setText(R.string.mtitle447);tv_masal.setText(R.string.masal447);
                        break;
                    case 448: tv_mtitle.setText(R.string.mtitle448);tv_masal.setText(R.string.masal448);
                        break;
                    case 449: tv_mtitle.setText(R.string.mtitle449);tv_masal.setText(R.string.masal449);
                        break;

                    // Trace for Level 450: getInt returns 450, control jumps to this label, both
                    // setText calls run, and break leaves the switch so no later case touches the
                    // views.
                    case 450: tv_mtitle.setText(R.string.mtitle450);tv_masal.setText(R.string.masal450);
                        break;
                    case 451: tv_mtitle.setText(R.string.mtitle451);tv_masal.setText(R.string.masal451);
                        break;
                    case 452: tv_mtitle.setText(R.string.mtitle452);tv_masal.setText(R.string.masal452);
                        break;
                    case 453: tv_mtitle.setText(R.string.mtitle453);tv_masal.setText(R.string.masal453);
                        break;
                    case 454: tv_mtitle.setText(R.string.mtitle454);tv_masal.setText(R.string.masal454);
                        break;
                    case 455: tv_mtitle.setText(R.string.mtitle455);tv_masal.setText(R.string.masal455);
                        break;
                    case 456: tv_mtitle.setText(R.string.mtitle456);tv_masal.setText(R.string.masal456);
                        break;
                    case 457: tv_mtitle.setText(R.string.mtitle457);tv_masal.setText(R.string.masal457);
                        break;
                    case 458: tv_mtitle.setText(R.string.mtitle458);tv_masal.setText(R.string.masal458);
                        break;
                    case 459: tv_mtitle.setText(R.string.mtitle459);tv_masal.setText(R.string.masal459);
                        break;

                    case 460: tv_mtitle.setText(R.string.mtitle460);tv_masal.setText(R.string.masal460);
                        break;
                    case 461: tv_mtitle.setText(R.string.mtitle461);tv_masal.setText(R.string.masal461);
                        break;
                    case 462: tv_mtitle.setText(R.string.mtitle462);tv_masal.setText(R.string.masal462);
                        break;
                    case 463: tv_mtitle.setText(R.string.mtitle463);tv_masal.setText(R.string.masal463);
                        break;
                    case 464: tv_mtitle.setText(R.string.mtitle464);tv_masal.setText(R.string.masal464);
                        break;
                    case 465: tv_mtitle.setText(R.string.mtitle465);tv_masal.setText(R.string.masal465);
                        break;
                    case 466: tv_mtitle.setText(R.string.mtitle466);tv_masal.setText(R.string.masal466);
                        break;
                    case 467: tv_mtitle.setText(R.string.mtitle467);tv_masal.setText(R.string.masal467);
                        break;
                    case 468: tv_mtitle.setText(R.string.mtitle468);tv_masal.setText(R.string.masal468);
                        break;
                    case 469: tv_mtitle.setText(R.string.mtitle469);tv_masal.setText(R.string.masal469);
                        break;

                    case 470: tv_mtitle.setText(R.string.mtitle470);tv_masal.setText(R.string.masal470);
                        break;
                    case 471: tv_mtitle.setText(R.string.mtitle471);tv_masal.setText(R.string.masal471);
                        break;
                    case 472: tv_mtitle.setText(R.string.mtitle472);tv_masal.setText(R.string.masal472);
                        break;
                    case 473: tv_mtitle.setText(R.string.mtitle473);tv_masal.setText(R.string.masal473);
                        break;
                    case 474: tv_mtitle.setText(R.string.mtitle474);tv_masal.setText(R.string.masal474);
                        break;
                    case 475: tv_mtitle.setText(R.string.mtitle475);tv_masal.setText(R.string.masal475);
                        break;
                    case 476: tv_mtitle.setText(R.string.mtitle476);tv_masal.setText(R.string.masal476);
                        break;
                    case 477: tv_mtitle.setText(R.string.mtitle477);tv_masal.setText(R.string.masal477);
                        break;
                    case 478: tv_mtitle.setText(R.string.mtitle478);tv_masal.setText(R.string.masal478);
                        break;
                    case 479: tv_mtitle.setText(R.string.mtitle479);tv_masal.setText(R.string.masal479);
                        break;

                    case 480: tv_mtitle.setText(R.string.mtitle480);tv_masal.setText(R.string.masal480);
                        break;
                    case 481: tv_mtitle.setText(R.string.mtitle481);tv_masal.setText(R.string.masal481);
                        break;
                    case 482: tv_mtitle.setText(R.string.mtitle482);tv_masal.setText(R.string.masal482);
                        break;
                    case 483: tv_mtitle.setText(R.string.mtitle483);tv_masal.setText(R.string.masal483);
                        break;
                    case 484: tv_mtitle.setText(R.string.mtitle484);tv_masal.setText(R.string.masal484);
                        break;
                    case 485: tv_mtitle.setText(R.string.mtitle485);tv_masal.setText(R.string.masal485);
                        break;
                    case 486: tv_mtitle.setText(R.string.mtitle486);tv_masal.setText(R.string.masal486);
                        break;
                    case 487: tv_mtitle.setText(R.string.mtitle487);tv_masal.setText(R.string.masal487);
                        break;
                    case 488: tv_mtitle.setText(R.string.mtitle488);tv_masal.setText(R.string.masal488);
                        break;
                    case 489: tv_mtitle.setText(R.string.mtitle489);tv_masal.setText(R.string.masal489);
                        break;

                    case 490: tv_mtitle.setText(R.string.mtitle490);tv_masal.setText(R.string.masal490);
                        break;
                    case 491: tv_mtitle.setText(R.string.mtitle491);tv_masal.setText(R.string.masal491);
                        break;
                    case 492: tv_mtitle.setText(R.string.mtitle492);tv_masal.setText(R.string.masal492);
                        break;
                    case 493: tv_mtitle.setText(R.string.mtitle493);tv_masal.setText(R.string.masal493);
                        break;
                    case 494: tv_mtitle.setText(R.string.mtitle494);tv_masal.setText(R.string.masal494);
                        break;
                    case 495: tv_mtitle.setText(R.string.mtitle495);tv_masal.setText(R.string.masal495);
                        break;
                    case 496: tv_mtitle.setText(R.string.mtitle496);tv_masal.setText(R.string.masal496);
                        break;
                    case 497: tv_mtitle.setText(R.string.mtitle497);tv_masal.setText(R.string.masal497);
                        break;
                    case 498: tv_mtitle.setText(R.string.mtitle498);tv_masal.setText(R.string.masal498);
                        break;
                    case 499: tv_mtitle.setText(R.string.mtitle499);tv_masal.setText(R.string.masal499);
                        break;

                    // Both texts come from fixed resources, not from the Bundle. A caller can
                    // choose which level's text appears but cannot pass its own text through this
                    // dialog.
                    case 500: tv_mtitle.setText(R.string.mtitle500);tv_masal.setText(R.string.masal500);
                        break;
                    case 501: tv_mtitle.setText(R.string.mtitle501);tv_masal.setText(R.string.masal501);
                        break;
                    case 502: tv_mtitle.setText(R.string.mtitle502);tv_masal.setText(R.string.masal502);
                        break;
                    case 503: tv_mtitle.setText(R.string.mtitle503);tv_masal.setText(R.string.masal503);
                        break;
                    case 504: tv_mtitle.setText(R.string.mtitle504);tv_masal.setText(R.string.masal504);
                        break;
                    case 505: tv_mtitle.setText(R.string.mtitle505);tv_masal.setText(R.string.masal505);
                        break;
                    case 506: tv_mtitle.setText(R.string.mtitle506);tv_masal.setText(R.string.masal506);
                        break;
                    case 507: tv_mtitle.setText(R.string.mtitle507);tv_masal.setText(R.string.masal507);
                        break;
                    case 508: tv_mtitle.setText(R.string.mtitle508);tv_masal.setText(R.string.masal508);
                        break;
                    case 509: tv_mtitle.setText(R.string.mtitle509);tv_masal.setText(R.string.masal509);
                        break;

                    case 510: tv_mtitle.setText(R.string.mtitle510);tv_masal.setText(R.string.masal510);
                        break;
                    case 511: tv_mtitle.setText(R.string.mtitle511);tv_masal.setText(R.string.masal511);
                        break;
                    case 512: tv_mtitle.setText(R.string.mtitle512);tv_masal.setText(R.string.masal512);
                        break;
                    case 513: tv_mtitle.setText(R.string.mtitle513);tv_masal.setText(R.string.masal513);
                        break;
                    case 514: tv_mtitle.setText(R.string.mtitle514);tv_masal.setText(R.string.masal514);
                        break;
                    case 515: tv_mtitle.setText(R.string.mtitle515);tv_masal.setText(R.string.masal515);
                        break;
                    case 516: tv_mtitle.setText(R.string.mtitle516);tv_masal.setText(R.string.masal516);
                        break;
                    case 517: tv_mtitle.setText(R.string.mtitle517);tv_masal.setText(R.string.masal517);
                        break;
                    case 518: tv_mtitle.setText(R.string.mtitle518);tv_masal.setText(R.string.masal518);
                        break;
                    case 519: tv_mtitle.setText(R.string.mtitle519);tv_masal.setText(R.string.masal519);
                        break;

                    case 520: tv_mtitle.setText(R.string.mtitle520);tv_masal.setText(R.string.masal520);
                        break;
                    case 521: tv_mtitle.setText(R.string.mtitle521);tv_masal.setText(R.string.masal521);
                        break;
                    case 522: tv_mtitle.setText(R.string.mtitle522);tv_masal.setText(R.string.masal522);
                        break;
                    case 523: tv_mtitle.setText(R.string.mtitle523);tv_masal.setText(R.string.masal523);
                        break;
                    case 524: tv_mtitle.setText(R.string.mtitle524);tv_masal.setText(R.string.masal524);
                        break;
                    case 525: tv_mtitle.setText(R.string.mtitle525);tv_masal.setText(R.string.masal525);
                        break;
                    case 526: tv_mtitle.setText(R.string.mtitle526);tv_masal.setText(R.string.masal526);
                        break;
                    case 527: tv_mtitle.setText(R.string.mtitle527);tv_masal.setText(R.string.masal527);
                        break;
                    case 528: tv_mtitle.setText(R.string.mtitle528);tv_masal.setText(R.string.masal528);
                        break;
                    case 529: tv_mtitle.setText(R.string.mtitle529);tv_masal.setText(R.string.masal529);
                        break;

                    case 530: tv_mtitle.setText(R.string.mtitle530);tv_masal.setText(R.string.masal530);
                        break;
                    case 531: tv_mtitle.setText(R.string.mtitle531);tv_masal.setText(R.string.masal531);
                        break;
                    case 532: tv_mtitle.setText(R.string.mtitle532);tv_masal.setText(R.string.masal532);
                        break;
                    case 533: tv_mtitle.setText(R.string.mtitle533);tv_masal.setText(R.string.masal533);
                        break;
                    case 534: tv_mtitle.setText(R.string.mtitle534);tv_masal.setText(R.string.masal534);
                        break;
                    case 535: tv_mtitle.setText(R.string.mtitle535);tv_masal.setText(R.string.masal535);
                        break;
                    case 536: tv_mtitle.setText(R.string.mtitle536);tv_masal.setText(R.string.masal536);
                        break;
                    case 537: tv_mtitle.setText(R.string.mtitle537);tv_masal.setText(R.string.masal537);
                        break;
                    case 538: tv_mtitle.setText(R.string.mtitle538);tv_masal.setText(R.string.masal538);
                        break;
                    case 539: tv_mtitle.setText(R.string.mtitle539);tv_masal.setText(R.string.masal539);
                        break;

                    case 540: tv_mtitle.setText(R.string.mtitle540);tv_masal.setText(R.string.masal540);
                        break;
                    case 541: tv_mtitle.setText(R.string.mtitle541);tv_masal.setText(R.string.masal541);
                        break;
                    case 542: tv_mtitle.setText(R.string.mtitle542);tv_masal.setText(R.string.masal542);
                        break;
                    case 543: tv_mtitle.setText(R.string.mtitle543);tv_masal.setText(R.string.masal543);
                        break;
                    case 544: tv_mtitle.setText(R.string.mtitle544);tv_masal.setText(R.string.masal544);
                        break;
                    case 545: tv_mtitle.setText(R.string.mtitle545);tv_masal.setText(R.string.masal545);
                        break;
                    case 546: tv_mtitle.setText(R.string.mtitle546);tv_masal.setText(R.string.masal546);
                        break;
                    case 547: tv_mtitle.setText(R.string.mtitle547);tv_masal.setText(R.string.masal547);
                        break;
                    case 548: tv_mtitle.setText(R.string.mtitle548);tv_masal.setText(R.string.masal548);
                        break;
                    case 549: tv_mtitle.setText(R.string.mtitle549);tv_masal.setText(R.string.masal549);
                        break;

                    // Adding a level 801 needs three matching pieces: a new case label, an
                    // mtitle801 string and a masal801 string. Without the case, Level 801 still
                    // shows level 35's texts even if both strings exist.
                    case 550: tv_mtitle.setText(R.string.mtitle550);tv_masal.setText(R.string.masal550);
                        break;
                    case 551: tv_mtitle.setText(R.string.mtitle551);tv_masal.setText(R.string.masal551);
                        break;
                    case 552: tv_mtitle.setText(R.string.mtitle552);tv_masal.setText(R.string.masal552);
                        break;
                    case 553: tv_mtitle.setText(R.string.mtitle553);tv_masal.setText(R.string.masal553);
                        break;
                    case 554: tv_mtitle.setText(R.string.mtitle554);tv_masal.setText(R.string.masal554);
                        break;
                    case 555: tv_mtitle.setText(R.string.mtitle555);tv_masal.setText(R.string.masal555);
                        break;
                    case 556: tv_mtitle.setText(R.string.mtitle556);tv_masal.setText(R.string.masal556);
                        break;
                    case 557: tv_mtitle.setText(R.string.mtitle557);tv_masal.setText(R.string.masal557);
                        break;
                    case 558: tv_mtitle.setText(R.string.mtitle558);tv_masal.setText(R.string.masal558);
                        break;
                    case 559: tv_mtitle.setText(R.string.mtitle559);tv_masal.setText(R.string.masal559);
                        break;

                    case 560: tv_mtitle.setText(R.string.mtitle560);tv_masal.setText(R.string.masal560);
                        break;
                    case 561: tv_mtitle.setText(R.string.mtitle561);tv_masal.setText(R.string.masal561);
                        break;
                    case 562: tv_mtitle.setText(R.string.mtitle562);tv_masal.setText(R.string.masal562);
                        break;
                    case 563: tv_mtitle.setText(R.string.mtitle563);tv_masal.setText(R.string.masal563);
                        break;
                    case 564: tv_mtitle.setText(R.string.mtitle564);tv_masal.setText(R.string.masal564);
                        break;
                    case 565: tv_mtitle.setText(R.string.mtitle565);tv_masal.setText(R.string.masal565);
                        break;
                    case 566: tv_mtitle.setText(R.string.mtitle566);tv_masal.setText(R.string.masal566);
                        break;
                    case 567: tv_mtitle.setText(R.string.mtitle567);tv_masal.setText(R.string.masal567);
                        break;
                    case 568: tv_mtitle.setText(R.string.mtitle568);tv_masal.setText(R.string.masal568);
                        break;
                    case 569: tv_mtitle.setText(R.string.mtitle569);tv_masal.setText(R.string.masal569);
                        break;

                    case 570: tv_mtitle.setText(R.string.mtitle570);tv_masal.setText(R.string.masal570);
                        break;
                    case 571: tv_mtitle.setText(R.string.mtitle571);tv_masal.setText(R.string.masal571);
                        break;
                    case 572: tv_mtitle.setText(R.string.mtitle572);tv_masal.setText(R.string.masal572);
                        break;
                    case 573: tv_mtitle.setText(R.string.mtitle573);tv_masal.setText(R.string.masal573);
                        break;
                    case 574: tv_mtitle.setText(R.string.mtitle574);tv_masal.setText(R.string.masal574);
                        break;
                    case 575: tv_mtitle.setText(R.string.mtitle575);tv_masal.setText(R.string.masal575);
                        break;
                    case 576: tv_mtitle.setText(R.string.mtitle576);tv_masal.setText(R.string.masal576);
                        break;
                    case 577: tv_mtitle.setText(R.string.mtitle577);tv_masal.setText(R.string.masal577);
                        break;
                    case 578: tv_mtitle.setText(R.string.mtitle578);tv_masal.setText(R.string.masal578);
                        break;
                    case 579: tv_mtitle.setText(R.string.mtitle579);tv_masal.setText(R.string.masal579);
                        break;

                    case 580: tv_mtitle.setText(R.string.mtitle580);tv_masal.setText(R.string.masal580);
                        break;
                    case 581: tv_mtitle.setText(R.string.mtitle581);tv_masal.setText(R.string.masal581);
                        break;
                    case 582: tv_mtitle.setText(R.string.mtitle582);tv_masal.setText(R.string.masal582);
                        break;
                    case 583: tv_mtitle.setText(R.string.mtitle583);tv_masal.setText(R.string.masal583);
                        break;
                    case 584: tv_mtitle.setText(R.string.mtitle584);tv_masal.setText(R.string.masal584);
                        break;
                    case 585: tv_mtitle.setText(R.string.mtitle585);tv_masal.setText(R.string.masal585);
                        break;
                    case 586: tv_mtitle.setText(R.string.mtitle586);tv_masal.setText(R.string.masal586);
                        break;
                    case 587: tv_mtitle.setText(R.string.mtitle587);tv_masal.setText(R.string.masal587);
                        break;
                    case 588: tv_mtitle.setText(R.string.mtitle588);tv_masal.setText(R.string.masal588);
                        break;
                    case 589: tv_mtitle.setText(R.string.mtitle589);tv_masal.setText(R.string.masal589);
                        break;

                    case 590: tv_mtitle.setText(R.string.mtitle590);tv_masal.setText(R.string.masal590);
                        break;
                    case 591: tv_mtitle.setText(R.string.mtitle591);tv_masal.setText(R.string.masal591);
                        break;
                    case 592: tv_mtitle.setText(R.string.mtitle592);tv_masal.setText(R.string.masal592);
                        break;
                    case 593: tv_mtitle.setText(R.string.mtitle593);tv_masal.setText(R.string.masal593);
                        break;
                    case 594: tv_mtitle.setText(R.string.mtitle594);tv_masal.setText(R.string.masal594);
                        break;
                    case 595: tv_mtitle.setText(R.string.mtitle595);tv_masal.setText(R.string.masal595);
                        break;
                    case 596: tv_mtitle.setText(R.string.mtitle596);tv_masal.setText(R.string.masal596);
                        break;
                    case 597: tv_mtitle.setText(R.string.mtitle597);tv_masal.setText(R.string.masal597);
                        break;
                    case 598: tv_mtitle.setText(R.string.mtitle598);tv_masal.setText(R.string.masal598);
                        break;
                    case 599: tv_mtitle.setText(R.string.mtitle599);tv_masal.setText(R.string.masal599);
                        break;

                    // Both ids here must exist in the default resources. A string defined only in
                    // a locale-specific folder would compile, but setText would throw
                    // Resources.NotFoundException on devices using another locale.
                    case 600: tv_mtitle.setText(R.string.mtitle600);tv_masal.setText(R.string.masal600);
                        break;

                    case 601: tv_mtitle.setText(R.string.mtitle601);tv_masal.setText(R.string.masal601);
                        break;
                    case 602: tv_mtitle.setText(R.string.mtitle602);tv_masal.setText(R.string.masal602);
                        break;
                    case 603: tv_mtitle.setText(R.string.mtitle603);tv_masal.setText(R.string.masal603);
                        break;
                    case 604: tv_mtitle.setText(R.string.mtitle604);tv_masal.setText(R.string.masal604);
                        break;
                    case 605: tv_mtitle.setText(R.string.mtitle605);tv_masal.setText(R.string.masal605);
                        break;
                    case 606: tv_mtitle.setText(R.string.mtitle606);tv_masal.setText(R.string.masal606);
                        break;
                    case 607: tv_mtitle.setText(R.string.mtitle607);tv_masal.setText(R.string.masal607);
                        break;
                    case 608: tv_mtitle.setText(R.string.mtitle608);tv_masal.setText(R.string.masal608);
                        break;
                    case 609: tv_mtitle.setText(R.string.mtitle609);tv_masal.setText(R.string.masal609);
                        break;

                    case 610: tv_mtitle.setText(R.string.mtitle610);tv_masal.setText(R.string.masal610);
                        break;

                    case 611: tv_mtitle.setText(R.string.mtitle611);tv_masal.setText(R.string.masal611);
                        break;
                    case 612: tv_mtitle.setText(R.string.mtitle612);tv_masal.setText(R.string.masal612);
                        break;
                    case 613: tv_mtitle.setText(R.string.mtitle613);tv_masal.setText(R.string.masal613);
                        break;
                    case 614: tv_mtitle.setText(R.string.mtitle614);tv_masal.setText(R.string.masal614);
                        break;

                    case 615: tv_mtitle.setText(R.string.mtitle615);tv_masal.setText(R.string.masal615);
                        break;
                    case 616: tv_mtitle.setText(R.string.mtitle616);tv_masal.setText(R.string.masal616);
                        break;
                    case 617: tv_mtitle.setText(R.string.mtitle617);tv_masal.setText(R.string.masal617);
                        break;
                    case 618: tv_mtitle.setText(R.string.mtitle618);tv_masal.setText(R.string.masal618);
                        break;
                    case 619: tv_mtitle.setText(R.string.mtitle619);tv_masal.setText(R.string.masal619);
                        break;

                    case 620: tv_mtitle.setText(R.string.mtitle620);tv_masal.setText(R.string.masal620);
                        break;
                    case 621: tv_mtitle.setText(R.string.mtitle621);tv_masal.setText(R.string.masal621);
                        break;
                    case 622: tv_mtitle.setText(R.string.mtitle622);tv_masal.setText(R.string.masal622);
                        break;
                    case 623: tv_mtitle.setText(R.string.mtitle623);tv_masal.setText(R.string.masal623);
                        break;
                    case 624: tv_mtitle.setText(R.string.mtitle624);tv_masal.setText(R.string.masal624);
                        break;

                    case 625: tv_mtitle.setText(R.string.mtitle625);tv_masal.setText(R.string.masal625);
                        break;
                    case 626: tv_mtitle.setText(R.string.mtitle626);tv_masal.setText(R.string.masal626);
                        break;
                    case 627: tv_mtitle.setText(R.string.mtitle627);tv_masal.setText(R.string.masal627);
                        break;
                    case 628: tv_mtitle.setText(R.string.mtitle628);tv_masal.setText(R.string.masal628);
                        break;
                    case 629: tv_mtitle.setText(R.string.mtitle629);tv_masal.setText(R.string.masal629);
                        break;

                    case 630: tv_mtitle.setText(R.string.mtitle630);tv_masal.setText(R.string.masal630);
                        break;
                    case 631: tv_mtitle.setText(R.string.mtitle631);tv_masal.setText(R.string.masal631);
                        break;
                    case 632: tv_mtitle.setText(R.string.mtitle632);tv_masal.setText(R.string.masal632);
                        break;
                    case 633: tv_mtitle.setText(R.string.mtitle633);tv_masal.setText(R.string.masal633);
                        break;
                    case 634: tv_mtitle.setText(R.string.mtitle634);tv_masal.setText(R.string.masal634);
                        break;

                    case 635: tv_mtitle.setText(R.string.mtitle635);tv_masal.setText(R.string.masal635);
                        break;
                    case 636: tv_mtitle.setText(R.string.mtitle636);tv_masal.setText(R.string.masal636);
                        break;
                    case 637: tv_mtitle.setText(R.string.mtitle637);tv_masal.setText(R.string.masal637);
                        break;
                    case 638: tv_mtitle.setText(R.string.mtitle638);tv_masal.setText(R.string.masal638);
                        break;
                    case 639: tv_mtitle.setText(R.string.mtitle639);tv_masal.setText(R.string.masal639);
                        break;

                    case 640: tv_mtitle.setText(R.string.mtitle640);tv_masal.setText(R.string.masal640);
                        break;
                    case 641: tv_mtitle.setText(R.string.mtitle641);tv_masal.setText(R.string.masal641);
                        break;
                    case 642: tv_mtitle.setText(R.string.mtitle642);tv_masal.setText(R.string.masal642);
                        break;
                    case 643: tv_mtitle.setText(R.string.mtitle643);tv_masal.setText(R.string.masal643);
                        break;
                    case 644: tv_mtitle.setText(R.string.mtitle644);tv_masal.setText(R.string.masal644);
                        break;

                    case 645: tv_mtitle.setText(R.string.mtitle645);tv_masal.setText(R.string.masal645);
                        break;
                    case 646: tv_mtitle.setText(R.string.mtitle646);tv_masal.setText(R.string.masal646);
                        break;
                    case 647: tv_mtitle.setText(R.string.mtitle647);tv_masal.setText(R.string.masal647);
                        break;
                    case 648: tv_mtitle.setText(R.string.mtitle648);tv_masal.setText(R.string.masal648);
                        break;
                    case 649: tv_mtitle.setText(R.string.mtitle649);tv_masal.setText(R.string.masal649);
                        break;

                    // The "Level" value is used only to pick a case. No arithmetic is done on it,
                    // so level 650's texts have no link to level 649's or 651's beyond the shared
                    // naming pattern.
                    case 650: tv_mtitle.setText(R.string.mtitle650);tv_masal.setText(R.string.masal650);
                        break;
                    case 651: tv_mtitle.setText(R.string.mtitle651);tv_masal.setText(R.string.masal651);
                        break;
                    case 652: tv_mtitle.setText(R.string.mtitle652);tv_masal.setText(R.string.masal652);
                        break;
                    case 653: tv_mtitle.setText(R.string.mtitle653);tv_masal.setText(R.string.masal653);
                        break;
                    case 654: tv_mtitle.setText(R.string.mtitle654);tv_masal.setText(R.string.masal654);
                        break;

                    case 655: tv_mtitle.setText(R.string.mtitle655);tv_masal.setText(R.string.masal655);
                        break;
                    case 656: tv_mtitle.setText(R.string.mtitle656);tv_masal.setText(R.string.masal656);
                        break;
                    case 657: tv_mtitle.setText(R.string.mtitle657);tv_masal.setText(R.string.masal657);
                        break;
                    case 658: tv_mtitle.setText(R.string.mtitle658);tv_masal.setText(R.string.masal658);
                        break;
                    case 659: tv_mtitle.setText(R.string.mtitle659);tv_masal.setText(R.string.masal659);
                        break;

                    case 660: tv_mtitle.setText(R.string.mtitle660);tv_masal.setText(R.string.masal660);
                        break;
                    case 661: tv_mtitle.setText(R.string.mtitle661);tv_masal.setText(R.string.masal661);
                        break;
                    case 662: tv_mtitle.setText(R.string.mtitle662);tv_masal.setText(R.string.masal662);
                        break;
                    case 663: tv_mtitle.setText(R.string.mtitle663);tv_masal.setText(R.string.masal663);
                        break;
                    case 664: tv_mtitle.setText(R.string.mtitle664);tv_masal.setText(R.string.masal664);
                        break;

                    case 665: tv_mtitle.setText(R.string.mtitle665);tv_masal.setText(R.string.masal665);
                        break;
                    case 666: tv_mtitle.setText(R.string.mtitle666);tv_masal.setText(R.string.masal666);
                        break;
                    case 667: tv_mtitle.setText(R.string.mtitle667);tv_masal.setText(R.string.masal667);
                        break;
                    case 668: tv_mtitle.setText(R.string.mtitle668);tv_masal.setText(R.string.masal668);
                        break;
                    case 669: tv_mtitle.setText(R.string.mtitle669);tv_masal.setText(R.string.masal669);
                        break;

                    case 670: tv_mtitle.setText(R.string.mtitle670);tv_masal.setText(R.string.masal670);
                        break;
                    case 671: tv_mtitle.setText(R.string.mtitle671);tv_masal.setText(R.string.masal671);
                        break;
                    case 672: tv_mtitle.setText(R.string.mtitle672);tv_masal.setText(R.string.masal672);
                        break;
                    case 673: tv_mtitle.setText(R.string.mtitle673);tv_masal.setText(R.string.masal673);
                        break;
                    case 674: tv_mtitle.setText(R.string.mtitle674);tv_masal.setText(R.string.masal674);
                        break;

                    case 675: tv_mtitle.setText(R.string.mtitle675);tv_masal.setText(R.string.masal675);
                        break;
                    case 676: tv_mtitle.setText(R.string.mtitle676);tv_masal.setText(R.string.masal676);
                        break;
                    case 677: tv_mtitle.setText(R.string.mtitle677);tv_masal.setText(R.string.masal677);
                        break;
                    case 678: tv_mtitle.setText(R.string.mtitle678);tv_masal.setText(R.string.masal678);
                        break;
                    case 679: tv_mtitle.setText(R.string.mtitle679);tv_masal.setText(R.string.masal679);
                        break;

                    case 680: tv_mtitle.setText(R.string.mtitle680);tv_masal.setText(R.string.masal680);
                        break;
                    case 681: tv_mtitle.setText(R.string.mtitle681);tv_masal.setText(R.string.masal681);
                        break;
                    case 682: tv_mtitle.setText(R.string.mtitle682);tv_masal.setText(R.string.masal682);
                        break;
                    case 683: tv_mtitle.setText(R.string.mtitle683);tv_masal.setText(R.string.masal683);
                        break;
                    case 684: tv_mtitle.setText(R.string.mtitle684);tv_masal.setText(R.string.masal684);
                        break;

                    case 685: tv_mtitle.setText(R.string.mtitle685);tv_masal.setText(R.string.masal685);
                        break;
                    case 686: tv_mtitle.setText(R.string.mtitle686);tv_masal.setText(R.string.masal686);
                        break;
                    case 687: tv_mtitle.setText(R.string.mtitle687);tv_masal.setText(R.string.masal687);
                        break;
                    case 688: tv_mtitle.setText(R.string.mtitle688);tv_masal.setText(R.string.masal688);
                        break;
                    case 689: tv_mtitle.setText(R.string.mtitle689);tv_masal.setText(R.string.masal689);
                        break;

                    case 690: tv_mtitle.setText(R.string.mtitle690);tv_masal.setText(R.string.masal690);
                        break;
                    case 691: tv_mtitle.setText(R.string.mtitle691);tv_masal.setText(R.string.masal691);
                        break;
                    case 692: tv_mtitle.setText(R.string.mtitle692);tv_masal.setText(R.string.masal692);
                        break;
                    case 693: tv_mtitle.setText(R.string.mtitle693);tv_masal.setText(R.string.masal693);
                        break;
                    case 694: tv_mtitle.setText(R.string.mtitle694);tv_masal.setText(R.string.masal694);
                        break;

                    case 695: tv_mtitle.setText(R.string.mtitle695);tv_masal.setText(R.string.masal695);
                        break;
                    case 696: tv_mtitle.setText(R.string.mtitle696);tv_masal.setText(R.string.masal696);
                        break;
                    case 697: tv_mtitle.setText(R.string.mtitle697);tv_masal.setText(R.string.masal697);
                        break;
                    case 698: tv_mtitle.setText(R.string.mtitle698);tv_masal.setText(R.string.masal698);
                        break;
                    case 699: tv_mtitle.setText(R.string.mtitle699);tv_masal.setText(R.string.masal699);
                        break;

                    case 700: tv_mtitle.setText(R.string.mtitle700);tv_masal.setText(R.string.masal700);
                        break;
                    case 701: tv_mtitle.setText(R.string.mtitle701);tv_masal.setText(R.string.masal701);
                        break;
                    case 702: tv_mtitle.setText(R.string.mtitle702);tv_masal.setText(R.string.masal702);
                        break;
                    case 703: tv_mtitle.setText(R.string.mtitle703);tv_masal.setText(R.string.masal703);
                        break;
                    case 704: tv_mtitle.setText(R.string.mtitle704);tv_masal.setText(R.string.masal704);
                        break;

                    case 705: tv_mtitle.setText(R.string.mtitle705);tv_masal.setText(R.string.masal705);
                        break;
                    case 706: tv_mtitle.setText(R.string.mtitle706);tv_masal.setText(R.string.masal706);
                        break;
                    case 707: tv_mtitle.setText(R.string.mtitle707);tv_masal.setText(R.string.masal707);
                        break;
                    case 708: tv_mtitle.setText(R.string.mtitle708);tv_masal.setText(R.string.masal708);
                        break;
                    case 709: tv_mtitle.setText(R.string.mtitle709);tv_masal.setText(R.string.masal709);
                        break;

                    case 710: tv_mtitle.setText(R.string.mtitle710);tv_masal.setText(R.string.masal710);
                        break;
                    case 711: tv_mtitle.setText(R.string.mtitle711);tv_masal.setText(R.string.masal711);
                        break;
                    case 712: tv_mtitle.setText(R.string.mtitle712);tv_masal.setText(R.string.masal712);
                        break;
                    case 713: tv_mtitle.setText(R.string.mtitle713);tv_masal.setText(R.string.masal713);
                        break;
                    case 714: tv_mtitle.setText(R.string.mtitle714);tv_masal.setText(R.string.masal714);
                        break;

                    case 715: tv_mtitle.setText(R.string.mtitle715);tv_masal.setText(R.string.masal715);
                        break;
                    case 716: tv_mtitle.setText(R.string.mtitle716);tv_masal.setText(R.string.masal716);
                        break;
                    case 717: tv_mtitle.setText(R.string.mtitle717);tv_masal.setText(R.string.masal717);
                        break;
                    case 718: tv_mtitle.setText(R.string.mtitle718);tv_masal.setText(R.string.masal718);
                        break;
                    case 719: tv_mtitle.setText(R.string.mtitle719);tv_masal.setText(R.string.masal719);
                        break;

                    case 720: tv_mtitle.setText(R.string.mtitle720);tv_masal.setText(R.string.masal720);
                        break;
                    case 721: tv_mtitle.setText(R.string.mtitle721);tv_masal.setText(R.string.masal721);
                        break;
                    case 722: tv_mtitle.setText(R.string.mtitle722);tv_masal.setText(R.string.masal722);
                        break;
                    case 723: tv_mtitle.setText(R.string.mtitle723);tv_masal.setText(R.string.masal723);
                        break;
                    case 724: tv_mtitle.setText(R.string.mtitle724);tv_masal.setText(R.string.masal724);
                        break;

                    case 725: tv_mtitle.setText(R.string.mtitle725);tv_masal.setText(R.string.masal725);
                        break;
                    case 726: tv_mtitle.setText(R.string.mtitle726);tv_masal.setText(R.string.masal726);
                        break;
                    case 727: tv_mtitle.setText(R.string.mtitle727);tv_masal.setText(R.string.masal727);
                        break;
                    case 728: tv_mtitle.setText(R.string.mtitle728);tv_masal.setText(R.string.masal728);
                        break;
                    case 729: tv_mtitle.setText(R.string.mtitle729);tv_masal.setText(R.string.masal729);
                        break;

                    case 730: tv_mtitle.setText(R.string.mtitle730);tv_masal.setText(R.string.masal730);
                        break;
                    case 731: tv_mtitle.setText(R.string.mtitle731);tv_masal.setText(R.string.masal731);
                        break;
                    case 732: tv_mtitle.setText(R.string.mtitle732);tv_masal.setText(R.string.masal732);
                        break;
                    case 733: tv_mtitle.setText(R.string.mtitle733);tv_masal.setText(R.string.masal733);
                        break;
                    case 734: tv_mtitle.setText(R.string.mtitle734);tv_masal.setText(R.string.masal734);
                        break;

                    case 735: tv_mtitle.setText(R.string.mtitle735);tv_masal.setText(R.string.masal735);
                        break;
                    case 736: tv_mtitle.setText(R.string.mtitle736);tv_masal.setText(R.string.masal736);
                        break;
                    case 737: tv_mtitle.setText(R.string.mtitle737);tv_masal.setText(R.string.masal737);
                        break;
                    case 738: tv_mtitle.setText(R.string.mtitle738);tv_masal.setText(R.string.masal738);
                        break;
                    case 739: tv_mtitle.setText(R.string.mtitle739);tv_masal.setText(R.string.masal739);
                        break;

                    case 740: tv_mtitle.setText(R.string.mtitle740);tv_masal.setText(R.string.masal740);
                        break;
                    case 741: tv_mtitle.setText(R.string.mtitle741);tv_masal.setText(R.string.masal741);
                        break;
                    case 742: tv_mtitle.setText(R.string.mtitle742);tv_masal.setText(R.string.masal742);
                        break;
                    case 743: tv_mtitle.setText(R.string.mtitle743);tv_masal.setText(R.string.masal743);
                        break;
                    case 744: tv_mtitle.setText(R.string.mtitle744);tv_masal.setText(R.string.masal744);
                        break;

                    case 745: tv_mtitle.setText(R.string.mtitle745);tv_masal.setText(R.string.masal745);
                        break;
                    case 746: tv_mtitle.setText(R.string.mtitle746);tv_masal.setText(R.string.masal746);
                        break;
                    case 747: tv_mtitle.setText(R.string.mtitle747);tv_masal.setText(R.string.masal747);
                        break;
                    case 748: tv_mtitle.setText(R.string.mtitle748);tv_masal.setText(R.string.masal748);
                        break;
                    case 749: tv_mtitle.setText(R.string.mtitle749);tv_masal.setText(R.string.masal749);
                        break;

                    // The texts stay in the resources. If a configuration change such as a new
                    // device language recreates the fragment, this case runs again and loads the
                    // strings for the new configuration.
                    case 750: tv_mtitle.setText(R.string.mtitle750);tv_masal.setText(R.string.masal750);
                        break;
                    case 751: tv_mtitle.setText(R.string.mtitle751);tv_masal.setText(R.string.masal751);
                        break;
                    case 752: tv_mtitle.setText(R.string.mtitle752);tv_masal.setText(R.string.masal752);
                        break;
                    case 753: tv_mtitle.setText(R.string.mtitle753);tv_masal.setText(R.string.masal753);
                        break;
                    case 754: tv_mtitle.setText(R.string.mtitle754);tv_masal.setText(R.string.masal754);
                        break;

                    case 755: tv_mtitle.setText(R.string.mtitle755);tv_masal.setText(R.string.masal755);
                        break;
                    case 756: tv_mtitle.setText(R.string.mtitle756);tv_masal.setText(R.string.masal756);
                        break;
                    case 757: tv_mtitle.setText(R.string.mtitle757);tv_masal.setText(R.string.masal757);
                        break;
                    case 758: tv_mtitle.setText(R.string.mtitle758);tv_masal.setText(R.string.masal758);
                        break;
                    case 759: tv_mtitle.setText(R.string.mtitle759);tv_masal.setText(R.string.masal759);
                        break;

                    case 760: tv_mtitle.setText(R.string.mtitle760);tv_masal.setText(R.string.masal760);
                        break;
                    case 761: tv_mtitle.setText(R.string.mtitle761);tv_masal.setText(R.string.masal761);
                        break;
                    case 762: tv_mtitle.setText(R.string.mtitle762);tv_masal.setText(R.string.masal762);
                        break;
                    case 763: tv_mtitle.setText(R.string.mtitle763);tv_masal.setText(R.string.masal763);
                        break;
                    case 764: tv_mtitle.setText(R.string.mtitle764);tv_masal.setText(R.string.masal764);
                        break;

                    case 765: tv_mtitle.setText(R.string.mtitle765);tv_masal.setText(R.string.masal765);
                        break;
                    case 766: tv_mtitle.setText(R.string.mtitle766);tv_masal.setText(R.string.masal766);
                        break;
                    case 767: tv_mtitle.setText(R.string.mtitle767);tv_masal.setText(R.string.masal767);
                        break;
                    case 768: tv_mtitle.setText(R.string.mtitle768);tv_masal.setText(R.string.masal768);
                        break;
                    case 769: tv_mtitle.setText(R.string.mtitle769);tv_masal.setText(R.string.masal769);
                        break;

                    case 770: tv_mtitle.setText(R.string.mtitle770);tv_masal.setText(R.string.masal770);
                        break;
                    case 771: tv_mtitle.setText(R.string.mtitle771);tv_masal.setText(R.string.masal771);
                        break;
                    case 772: tv_mtitle.setText(R.string.mtitle772);tv_masal.setText(R.string.masal772);
                        break;
                    case 773: tv_mtitle.setText(R.string.mtitle773);tv_masal.setText(R.string.masal773);
                        break;
                    case 774: tv_mtitle.setText(R.string.mtitle774);tv_masal.setText(R.string.masal774);
                        break;

                    case 775: tv_mtitle.setText(R.string.mtitle775);tv_masal.setText(R.string.masal775);
                        break;
                    case 776: tv_mtitle.setText(R.string.mtitle776);tv_masal.setText(R.string.masal776);
                        break;
                    case 777: tv_mtitle.setText(R.string.mtitle777);tv_masal.setText(R.string.masal777);
                        break;
                    case 778: tv_mtitle.setText(R.string.mtitle778);tv_masal.setText(R.string.masal778);
                        break;
                    case 779: tv_mtitle.setText(R.string.mtitle779);tv_masal.setText(R.string.masal779);
                        break;

                    case 780: tv_mtitle.setText(R.string.mtitle780);tv_masal.setText(R.string.masal780);
                        break;
                    case 781: tv_mtitle.setText(R.string.mtitle781);tv_masal.setText(R.string.masal781);
                        break;
                    case 782: tv_mtitle.setText(R.string.mtitle782);tv_masal.setText(R.string.masal782);
                        break;
                    case 783: tv_mtitle.setText(R.string.mtitle783);tv_masal.setText(R.string.masal783);
                        break;
                    case 784: tv_mtitle.setText(R.string.mtitle784);tv_masal.setText(R.string.masal784);
                        break;

                    case 785: tv_mtitle.setText(R.string.mtitle785);tv_masal.setText(R.string.masal785);
                        break;
                    case 786: tv_mtitle.setText(R.string.mtitle786);tv_masal.setText(R.string.masal786);
                        break;
                    case 787: tv_mtitle.setText(R.string.mtitle787);tv_masal.setText(R.string.masal787);
                        break;
                    case 788: tv_mtitle.setText(R.string.mtitle788);tv_masal.setText(R.string.masal788);
                        break;
                    case 789: tv_mtitle.setText(R.string.mtitle789);tv_masal.setText(R.string.masal789);
                        break;

                    case 790: tv_mtitle.setText(R.string.mtitle790);tv_masal.setText(R.string.masal790);
                        break;
                    case 791: tv_mtitle.setText(R.string.mtitle791);tv_masal.setText(R.string.masal791);
                        break;
                    case 792: tv_mtitle.setText(R.string.mtitle792);tv_masal.setText(R.string.masal792);
                        break;
                    case 793: tv_mtitle.setText(R.string.mtitle793);tv_masal.setText(R.string.masal793);
                        break;
                    case 794: tv_mtitle.setText(R.string.mtitle794);tv_masal.setText(R.string.masal794);
                        break;

                    case 795: tv_mtitle.setText(R.string.mtitle795);tv_masal.setText(R.string.masal795);
                        break;
                    case 796: tv_mtitle.setText(R.string.mtitle796);tv_masal.setText(R.string.masal796);
                        break;
                    case 797: tv_mtitle.setText(R.string.mtitle797);tv_masal.setText(R.string.masal797);
                        break;
                    case 798: tv_mtitle.setText(R.string.mtitle798);tv_masal.setText(R.string.masal798);
                        break;
                    case 799: tv_mtitle.setText(R.string.mtitle799);tv_masal.setText(R.string.masal799);
                        break;
                    // Highest mapped level. Level 801 and above reach default and show level 35's
                    // texts.
                    case 800: tv_mtitle.setText(R.string.mtitle800);tv_masal.setText(R.string.masal800);
                        break;
                // default catches everything the cases miss: 0, negative values and values above
                // 800. It needs no break because it is the last label in the switch.
                default: tv_mtitle.setText(R.string.mtitle35);tv_masal.setText(R.string.masal35);
           }
        }
        else
        if (MainActivity.activity.compareTo("SeasonIntro") == 0) {

            // Uses a different key from the level switch and a fallback of 0, which no case
            // matches. A Bundle without "Season" therefore leaves both views empty instead of
            // showing the first season's text, and a Bundle that carries only "Level" also ends up
            // blank here.
            switch (getArguments().getInt("Season",0)){
                // Season 1 maps to jtitle1 and job1. As in the level switch, the label and both
                // ids share one number for every case up to 38, and each case needs its break to
                // stop fall-through into the next season.
                case 1:
                    tv_mtitle.setText(R.string.jtitle1);tv_masal.setText(R.string.job1);
                    break;
                case 2:
                    tv_mtitle.setText(R.string.jtitle2);tv_masal.setText(R.string.job2);
                    break;
                case 3:tv_mtitle.setText(R.string.jtitle3);tv_masal.setText(R.string.job3);
                    break;
                case 4:
                    tv_mtitle.setText(R.string.jtitle4);tv_masal.setText(R.string.job4);
                    break;
                case 5:
                    tv_mtitle.setText(R.string.jtitle5);tv_masal.setText(R.string.job5);
                    break;
                case 6:
                    tv_mtitle.setText(R.string.jtitle6);tv_masal.setText(R.string.job6);
                    break;
                case 7:
                    tv_mtitle.setText(R.string.jtitle7);tv_masal.setText(R.string.job7);
                    break;

                // Unlike the level switch, this switch has no fallback text for bad values. Season
                // 8 shows its own pair, but Season 0 shows nothing.
                case 8:
                    tv_mtitle.setText(R.string.jtitle8);tv_masal.setText(R.string.job8);
                    break;
                case 9:
                    tv_mtitle.setText(R.string.jtitle9);tv_masal.setText(R.string.job9);
                    break;
                case 10:
                    tv_mtitle.setText(R.string.jtitle10);tv_masal.setText(R.string.job10);
                    break;
                case 11:
                    tv_mtitle.setText(R.string.jtitle11);tv_masal.setText(R.string.job11);
                    break;
                case 12:
                    tv_mtitle.setText(R.string.jtitle12);tv_masal.setText(R.string.job12);
                    break;
                case 13:
                    tv_mtitle.setText(R.string.jtitle13);tv_masal.setText(R.string.job13);
                    break;
                case 14:
                    tv_mtitle.setText(R.string.jtitle14);tv_masal.setText(R.string.job14);
                    break;

                case 15:
                    tv_mtitle.setText(R.string.jtitle15);tv_masal.setText(R.string.job15);
                    break;
                case 16:
                    tv_mtitle.setText(R.string.jtitle16);tv_masal.setText(R.string.job16);
                    break;
                case 17:
                    tv_mtitle.setText(R.string.jtitle17);tv_masal.setText(R.string.job17);
                    break;
                case 18:
                    tv_mtitle.setText(R.string.jtitle18);tv_masal.setText(R.string.job18);
                    break;
                case 19:
                    tv_mtitle.setText(R.string.jtitle19);tv_masal.setText(R.string.job19);
                    break;
                case 20:
                    tv_mtitle.setText(R.string.jtitle20);tv_masal.setText(R.string.job20);
                    break;
                case 21:
                    tv_mtitle.setText(R.string.jtitle21);tv_masal.setText(R.string.job21);
                    break;

                case 22:
                    tv_mtitle.setText(R.string.jtitle22);tv_masal.setText(R.string.job22);
                    break;
                case 23:
                    tv_mtitle.setText(R.string.jtitle23);tv_masal.setText(R.string.job23);
                    break;
                case 24:
                    tv_mtitle.setText(R.string.jtitle24);tv_masal.setText(R.string.job24);
                    break;
                case 25:
                    tv_mtitle.setText(R.string.jtitle25);tv_masal.setText(R.string.job25);
                    break;
                case 26:
                    tv_mtitle.setText(R.string.jtitle26);tv_masal.setText(R.string.job26);
                    break;

                case 27:
                    tv_mtitle.setText(R.string.jtitle27);tv_masal.setText(R.string.job27);
                    break;
                case 28:
                    tv_mtitle.setText(R.string.jtitle28);tv_masal.setText(R.string.job28);
                    break;
                case 29:
                    tv_mtitle.setText(R.string.jtitle29);tv_masal.setText(R.string.job29);
                    break;
                case 30:
                    tv_mtitle.setText(R.string.jtitle30);tv_masal.setText(R.string.job30);
                    break;
                case 31:
                    tv_mtitle.setText(R.string.jtitle31);tv_masal.setText(R.string.job31);
                    break;
                case 32:
                    tv_mtitle.setText(R.string.jtitle32);tv_masal.setText(R.string.job32);
                    break;
                case 33:
                    tv_mtitle.setText(R.string.jtitle33);tv_masal.setText(R.string.job33);
                    break;
                case 34:
                    tv_mtitle.setText(R.string.jtitle34);tv_masal.setText(R.string.job34);
                    break;
                // Season 35 has no special role here. Only the level switch reuses number 35 as
                // its fallback.
                case 35:
                    tv_mtitle.setText(R.string.jtitle35);tv_masal.setText(R.string.job35);
                    break;
                case 36:
                    tv_mtitle.setText(R.string.jtitle36);tv_masal.setText(R.string.job36);
                    break;
                case 37:
                    tv_mtitle.setText(R.string.jtitle37);tv_masal.setText(R.string.job37);
                    break;
                // Highest mapped season. Season 39 goes to default and clears both views.
                case 38:
                    tv_mtitle.setText(R.string.jtitle38);tv_masal.setText(R.string.job38);
                    break;


                // Reached for 0, which is also the fallback when the key is missing, for negative
                // values and for values above 38.
                default:
                    // Writing empty text, rather than skipping the calls, replaces any text the
                    // layout gives these views, so no layout text shows through for an unmatched
                    // season.
                    tv_mtitle.setText("");tv_masal.setText("");
                    break;
            }


        }
        else
        if (MainActivity.activity.compareTo("Season") == 0) {


        }
        else
        if (MainActivity.activity.compareTo("Question") == 0) {

        }

        // Attached after the mode branches, so the close icon works in every mode. This includes
        // the case where MainActivity.activity matched neither branch and the text views keep
        // whatever the layout gives them.
        iv_close.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener reads the iv_close field and calls getActivity() at tap time.
            // It therefore uses the fragment's state when the tap happens, not when the listener
            // was created.
            @Override
            public void onClick(View view) {
                // getActivity() is read when the icon is tapped. It returns the fragment's current
                // host and is null if the fragment has already been detached. The tapped icon is
                // passed along with it.
                StaticUtils.btnClickAnimate(iv_close,getActivity());
                // Dismissal is requested as soon as btnClickAnimate returns; nothing here waits
                // for any work that call schedules. dismissAllowingStateLoss closes the dialog
                // even after the host activity has saved its state, where dismiss would throw
                // IllegalStateException. The trade-off is that the dismissal may be lost if that
                // saved state is later restored, so the dialog could reappear.
                dismissAllowingStateLoss();
            }
        });

        // Returning the view hands it to DialogFragment, which makes it the dialog's content. The
        // three fields keep pointing into this view until the next view creation replaces them.
        return view;
    }
}
