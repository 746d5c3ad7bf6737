package elsavia.brain.game.com.babakaram.activity_match;

/**
 * The test build's board opened from MatchDisc_Dialog's robot shortcut (PRobo); it shows the
 * match's winners as WinnerBoard0 does.
 */
public class WinnerBoardP extends WinnerBoard0 {
}
