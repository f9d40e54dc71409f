/*
 * Tests UnityHelper through the log alone. Messages for Unity appear under the tag UnityPlayer as
 * "GameObject / method / payload", and the helper's own logging appears under TAG. The two helpers
 * below read those entries back and parse the payload as JSON. Each test then checks one kind of
 * callback, and the assertions on whole message lists rely on the log being empty when each test
 * starts.
 */
package com.quavalin.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith( RobolectricTestRunner.class )
public class UnityHelperTest
{
	/**
	 * Must match the tag UnityHelper logs under; otherwise the counts and levels checked below see
	 * nothing.
	 */
	private static final String TAG = "BFS_GooglePlayGameServices";
	
	/**
	 * One shared instance, as the last test proves, so every test drives the same object.
	 */
	private final UnityHelper mHelper = UnityHelper.GetInstance();
	
	/** Each message that UnityPlayer received, as "GameObject / method / message". */
	private static List<String> UnityMessages( )
	{
		List<String> messages = new ArrayList<String>();
		
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag( "UnityPlayer" ) )
			messages.add( item.msg );
		
		return messages;
	}
	
	/** The JSON of the last message, which must be a_Method's. */
	private static JSONObject LastJSON( String a_Method )
	{
		List<String> messages = UnityMessages();
		// A limit of 3 keeps any " / " inside the JSON in the payload, so "GooglePlayManager /
		// GamesLoaded / {...}" splits into the object, the method and the whole JSON.
		String[] parts = messages.get( messages.size() - 1 ).split( " / ", 3 );
		assertEquals( a_Method, parts[ 1 ] );
		
		// json-simple returns integers as Long, which is why the index checks compare with 0L and
		// 1L.
		return ( JSONObject )JSONValue.parse( parts[ 2 ] );
	}
	
	@Test
	public void signInTellsUnityWhetherAGoogleAccountExists( )
	{
		new GameHelper( RuntimeEnvironment.getApplication(), mHelper ).beginUserInitiatedSignIn();
		// With no account, the list holds exactly this one message, with an empty payload.
		assertEquals( List.of( "GooglePlayManager / SignInFailed / " ), UnityMessages() );
		
		shadowOf( AccountManager.get( RuntimeEnvironment.getApplication() ) ).addAccount( new Account( "player@example.com", "com.google" ) );
		new GameHelper( RuntimeEnvironment.getApplication(), mHelper ).beginUserInitiatedSignIn();
		// Index 1, because the failure from the first attempt stays at index 0.
		assertEquals( "GooglePlayManager / SignInSucceeded / ", UnityMessages().get( 1 ) );
	}
	
	@Test
	public void gamesLoadedSendsEveryGameWithImagePathsOnlyWhereSet( )
	{
		Game full = mock( Game.class );
		when( full.getDisplayName() ).thenReturn( "Alpha" );
		when( full.isPlayEnabledGame() ).thenReturn( true );
		when( full.getIconImageUri() ).thenReturn( Uri.parse( "https://images.test/alpha/icon.png" ) );
		Game bare = mock( Game.class );
		when( bare.getDisplayName() ).thenReturn( "Beta" );
		
		GameBuffer buffer = new GameBuffer( full, bare );
		mHelper.onGamesLoaded( 0, buffer );
		// The helper closes the games buffer, which empties it here, so the JSON must be built
		// before the close.
		assertEquals( 0, buffer.getCount() );
		JSONArray games = ( JSONArray )LastJSON( "GamesLoaded" ).get( "games" );
		
		assertEquals( 2, games.size() );
		JSONObject first = ( JSONObject )games.get( 0 );
		assertEquals( "Alpha", first.get( "displayName" ) );
		assertEquals( true, first.get( "isPlayEnabled" ) );
		assertEquals( "/alpha/icon.png", first.get( "iconImagePath" ) );
		// getFeaturedImageUri was not stubbed and returns null, so the key is left out rather than
		// set to null.
		assertFalse( first.containsKey( "featuredImagePath" ) );
		JSONObject second = ( JSONObject )games.get( 1 );
		assertEquals( "Beta", second.get( "displayName" ) );
		assertFalse( second.containsKey( "iconImagePath" ) );
		
		mHelper.onGamesLoaded( 0, new GameBuffer() );
		// An empty buffer still sends a games key with an empty array; it is message 1, after
		// message 0 from the first load.
		assertEquals( "GooglePlayManager / GamesLoaded / {\"games\":[]}", UnityMessages().get( 1 ) );
	}
	
	@Test
	public void leaderboardScoresLoadedSendsBoardsScoresAndTheNextBufferIndex( )
	{
		Leaderboard board = mock( Leaderboard.class );
		when( board.getLeaderboardId() ).thenReturn( "board-1" );
		Player holder = mock( Player.class );
		when( holder.getPlayerId() ).thenReturn( "player-1" );
		LeaderboardScore held = mock( LeaderboardScore.class );
		when( held.getScoreHolder() ).thenReturn( holder );
		LeaderboardScore anonymous = mock( LeaderboardScore.class );
		
		LeaderboardBuffer boards = new LeaderboardBuffer( board );
		LeaderboardScoreBuffer kept = new LeaderboardScoreBuffer( held, anonymous );
		mHelper.onLeaderboardScoresLoaded( 0, boards, kept );
		// The leaderboard buffer is closed, but the score buffer keeps its 2 items because it is
		// stored for Unity to name by index.
		assertEquals( 0, boards.getCount() );
		assertEquals( 2, kept.getCount() );
		JSONObject obj = LastJSON( "LeaderboardScoresLoaded" );
		
		assertEquals( "board-1", ( ( JSONObject )( ( JSONArray )obj.get( "leaderboards" ) ).get( 0 ) ).get( "leaderboardId" ) );
		JSONArray scores = ( JSONArray )obj.get( "scores" );
		assertEquals( 2, scores.size() );
		JSONObject first = ( JSONObject )scores.get( 0 );
		// The holder is nested as the same object that ToJSON builds for that player alone.
		assertEquals( JSONHelper.ToJSON( holder ), first.get( "scoreHolder" ) );
		// The anonymous score's holder is null, so the key is dropped.
		assertFalse( ( ( JSONObject )scores.get( 1 ) ).containsKey( "scoreHolder" ) );
		
		// The only test that stores score buffers, so the first index is 0.
		assertEquals( 0L, obj.get( "scoreBufferIndex" ) );
		// Even empty buffers are stored, so this call gets the next index, 1.
		mHelper.onLeaderboardScoresLoaded( 0, new LeaderboardBuffer(), new LeaderboardScoreBuffer() );
		assertEquals( 1L, LastJSON( "LeaderboardScoresLoaded" ).get( "scoreBufferIndex" ) );
	}
	
	@Test
	public void otherEventsAreOnlyLogged( )
	{
		mHelper.onScoreSubmitted( 0, null );
		mHelper.onAchievementUpdated( 0, "achievement-1" );
		mHelper.onAchievementsLoaded( 0, new AchievementBuffer() );
		mHelper.onPlayersLoaded( 0, new PlayerBuffer() );
		mHelper.onJoinedRoom( 0, null );
		mHelper.onLeftRoom( 0, "room-1" );
		mHelper.onRoomConnected( 0, null );
		mHelper.onRoomCreated( 0, null );
		
		// One log entry per callback: the eight calls above give exactly eight entries and no
		// Unity message.
		assertEquals( 8, ShadowLog.getLogsForTag( TAG ).size() );
		assertTrue( UnityMessages().isEmpty() );
	}
	
	@Test
	public void messagesGoToTheGameObjectAndLogsToTheirLevel( )
	{
		// A null message arrives as an empty payload, not as the text null, so UnitySendMessage
		// replaces it before passing it on.
		UnityHelper.UnitySendMessage( "Method", null );
		assertEquals( List.of( "GooglePlayManager / Method / " ), UnityMessages() );
		
		UnityHelper.Log( "info" );
		UnityHelper.LogWarning( "warning" );
		UnityHelper.LogError( "error" );
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag( TAG );
		// Log, LogWarning and LogError map to INFO, WARN and ERROR, read back in call order.
		assertEquals( Log.INFO, logs.get( 0 ).type );
		assertEquals( Log.WARN, logs.get( 1 ).type );
		assertEquals( Log.ERROR, logs.get( 2 ).type );
	}
	
	@Test
	public void getInstanceReturnsTheSameInstance( )
	{
		assertSame( UnityHelper.GetInstance(), UnityHelper.GetInstance() );
	}
}
