package elsavia.brain.game.com.babakaram.activity;
import android.view.View;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.model.WordModel;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    private int i = 265;
	
    // Turns a JSON-like string of word data into a WordModel by splitting on commas
    // and cutting each value out of its "key":value pair at a fixed offset.
    public WordModel jsonStringToWordModel(String jsonStr) {
    	WordModel wordModel = new WordModel();
		
    	// Drops the first and last characters, the enclosing braces, so the last pair carries no
    	// trailing brace. An empty string throws here.
    	jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
    	// A comma inside any value splits its pair apart and shifts every later piece, so values
    	// must be comma-free.
    	String[] spliteed = jsonStr.split(",");

    	// Assumes at least 35 pieces, one per key handled below; fewer throws
    	// ArrayIndexOutOfBoundsException, and any pieces past the 35th are ignored.
    	for (int i = 0; i < 35; i++) {
    		// Each offset is the length of the quoted key, colon and opening quote, with no spaces
    		// allowed. For example, "word1":"abc" has length 13 and substring(9, 12) gives abc.
    		// The trailing -1 drops the closing quote. The quotes in each contains() test keep
    		// "rWord1" from matching "rWord10".
    		if (spliteed[i].contains("\"detail\"")) wordModel.setDetail(spliteed[i].substring(10, spliteed[i].length() - 1));
    		if (spliteed[i].contains("\"rWord1\"")) wordModel.setrWord1(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord2\"")) wordModel.setrWord2(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord3\"")) wordModel.setrWord3(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord4\"")) wordModel.setrWord4(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord5\"")) wordModel.setrWord5(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord6\"")) wordModel.setrWord6(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord7\"")) wordModel.setrWord7(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord8\"")) wordModel.setrWord8(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord9\"")) wordModel.setrWord9(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord10\"")) wordModel.setrWord10(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord11\"")) wordModel.setrWord11(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord12\"")) wordModel.setrWord12(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord13\"")) wordModel.setrWord13(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord14\"")) wordModel.setrWord14(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord15\"")) wordModel.setrWord15(spliteed[i].substring(11, spliteed[i].length() - 1));

                if (spliteed[i].contains("\"wordChars\"")) wordModel.setWordChars(spliteed[i].substring(13, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word1\"")) wordModel.setWord1(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word2\"")) wordModel.setWord2(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word3\"")) wordModel.setWord3(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word4\"")) wordModel.setWord4(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word5\"")) wordModel.setWord5(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word6\"")) wordModel.setWord6(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word7\"")) wordModel.setWord7(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word8\"")) wordModel.setWord8(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word9\"")) wordModel.setWord9(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word10\"")) wordModel.setWord10(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word11\"")) wordModel.setWord11(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word12\"")) wordModel.setWord12(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word13\"")) wordModel.setWord13(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word14\"")) wordModel.setWord14(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word15\"")) wordModel.setWord15(spliteed[i].substring(10, spliteed[i].length() - 1));

                // Numeric values are read unquoted to the end of the piece, with no trimming, so a
                // quoted or padded number throws NumberFormatException.
                if (spliteed[i].contains("\"wordNo\"")) wordModel.setWordNo(Integer.parseInt(spliteed[i].substring(9)));
    		if (spliteed[i].contains("\"rWordNo\"")) wordModel.setrWordNo(Integer.parseInt(spliteed[i].substring(10)));
    		if (spliteed[i].contains("\"wordId\"")) wordModel.setWordId(Integer.parseInt(spliteed[i].substring(9)));
    	}
    	return wordModel;
    }

}
