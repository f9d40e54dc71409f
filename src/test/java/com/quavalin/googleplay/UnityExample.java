/*
 * Runs the plug-in once from start to finish without asserting anything, so that its output can be
 * read. The steps are a sign-in with no Google account, another after an account is added, a games
 * load, a leaderboard scores load and a score submission. Each step calls UnityHelper as Play
 * Games Services would, and every message meant for Unity appears in standard output.
 */
package com.quavalin.googleplay;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part: signs in as the game would and hands the plug-in what Play Games Services
 * would deliver. Each message that Unity receives is logged under the tag UnityPlayer.
 * Run with: mvn -B test -Dtest=UnityExample
 */
@RunWith( RobolectricTestRunner.class )
public class UnityExample
{
	@Test
	public void run( )
	{
		// Sends Robolectric's log, including the UnityPlayer lines, to standard output.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		UnityHelper helper = UnityHelper.GetInstance();
		
		// No Google account on the device: the sign-in fails.
		new GameHelper( context, helper ).beginUserInitiatedSignIn();
		
		// The connect() used here checks for an account of type "com.google", so adding one makes
		// the second sign-in succeed.
		shadowOf( AccountManager.get( context ) ).addAccount( new Account( "player@example.com", "com.google" ) );
		new GameHelper( context, helper ).beginUserInitiatedSignIn();
		
		// The second game gets no icon URI, so its mock returns null and its path should be left
		// out.
		helper.onGamesLoaded( 0, new GameBuffer( game( "Space Race", "/space/icon.png" ), game( "Word Hunt", null ) ) );
		
		Leaderboard leaderboard = mock( Leaderboard.class );
		when( leaderboard.getLeaderboardId() ).thenReturn( "high-scores" );
		Player player = mock( Player.class );
		when( player.getPlayerId() ).thenReturn( "player-1" );
		when( player.getDisplayName() ).thenReturn( "Ada" );
		// The second score has no holder, so both its holder and its holder name are null.
		helper.onLeaderboardScoresLoaded( 0, new LeaderboardBuffer( leaderboard ),
			new LeaderboardScoreBuffer( score( 1, 5000, player ), score( 2, 3200, null ) ) );
		
		// Produces only a log line, not a Unity message, as UnityHelperTest expects.
		helper.onScoreSubmitted( 0, null );
	}
	
	private static Game game( String a_Name, String a_IconPath )
	{
		Game game = mock( Game.class );
		when( game.getDisplayName() ).thenReturn( a_Name );
		
		// Prefixing a host means the plug-in, which keeps only the URI's path, reports a_IconPath
		// unchanged.
		if( a_IconPath != null )
			when( game.getIconImageUri() ).thenReturn( Uri.parse( "https://images.example.com" + a_IconPath ) );
		
		return game;
	}
	
	private static LeaderboardScore score( long a_Rank, long a_Score, Player a_Holder )
	{
		String holderName = a_Holder == null ? null : a_Holder.getDisplayName();
		LeaderboardScore score = mock( LeaderboardScore.class );
		when( score.getRank() ).thenReturn( a_Rank );
		when( score.getRawScore() ).thenReturn( a_Score );
		when( score.getScoreHolder() ).thenReturn( a_Holder );
		when( score.getScoreHolderDisplayName() ).thenReturn( holderName );
		
		return score;
	}
}
