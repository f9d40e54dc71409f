/*
 * A single shared instance acts as the listener for Play Games callbacks: sign-in, loaded games
 * and leaderboard scores, achievements, rooms and connection state. It forwards results to Unity
 * through UnitySendMessage, which targets the GooglePlayManager object. Loaded data buffers are
 * copied out, turned into JSON via JSONHelper and closed, and the JSON string is sent as the
 * message argument. Static log helpers write to the Android log under one tag. Several callbacks
 * only log or close their buffer and send nothing to Unity.
 */
package com.quavalin.googleplay;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.OnGamesLoadedListener;
import com.google.android.gms.games.OnPlayersLoadedListener;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.OnInvitationsLoadedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * A helper class which makes it easy to return data to Unity3D.
 * 
 * TODO: Don't like the way everything is static??? Remove and add instance only?
 * TODO: Protect this thing with some proper try catch blocks!
 */
public class UnityHelper
	implements OnScoreSubmittedListener, OnPlayersLoadedListener, OnLeaderboardScoresLoadedListener, OnAchievementUpdatedListener,
		RoomUpdateListener, OnAchievementsLoadedListener, OnGamesLoadedListener, GameHelper.GameHelperListener,
			OnInvitationReceivedListener, OnInvitationsLoadedListener, OnLeaderboardMetadataLoadedListener,
				GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{	
	/**
	 * Name of the Unity scene object that receives every message sent by UnitySendMessage; the
	 * Unity side must have an object with this exact name.
	 */
	private static final String GAME_OBJECT_NAME 	= "GooglePlayManager";
	private static final String LOG_TAG 			= "BFS_GooglePlayGameServices"; 
	
	/**
	 * Singleton instance of this class.
	 */
	private static UnityHelper mInstance			= null;
	
	/**
	 * Singleton instance creator
	 * 
	 * @return The single instance of this class
	 */
	public static UnityHelper GetInstance( )
	{
		// Created lazily on the first call; later calls return the same object, so every callback
		// registered with it shares one receiver.
		if( mInstance == null )
			mInstance = new UnityHelper();
		
		return mInstance;
	}
	
	/**
	 * Used to send message to Unity 3D. Calls directly to UnityPlayer.UnitySendMessage.
	 * 
	 * TODO: Make this escape characters or find something more appropriate?
	 * 
	 * @param a_MethodName The name of the method you would like to send to Unity 3D.
	 * @param a_Message The message you would like to send to Unity 3D, allowed to be null.
	 */
	public static void UnitySendMessage( String a_MethodName, String a_Message )
	{
		// Null becomes an empty string, so Unity always receives a string argument; the text is
		// passed as-is.
		UnityPlayer.UnitySendMessage( GAME_OBJECT_NAME, a_MethodName, a_Message == null ? "" : a_Message );
	}
	
	/**
	 * The info, warning and error helpers all write under LOG_TAG, so one logcat filter shows
	 * every message from this class.
	 */
	public static void Log( final String a_Message )
	{
		Log.i( LOG_TAG, a_Message );
	}
	
	public static void LogWarning( final String a_Message )
	{
		Log.w( LOG_TAG, a_Message );
	}
	
	public static void LogError( final String a_Message )
	{
		Log.e( LOG_TAG, a_Message );
	}
	
	@Override
	public void onSignInFailed( )
	{
		// Sign-in results carry no payload; Unity sees an empty string as the argument.
		UnitySendMessage( "SignInFailed", null );
	}

	@Override
	public void onSignInSucceeded( )
	{
		UnitySendMessage( "SignInSucceeded", null );
	}
	
	@Override
	public void onGamesLoaded( int a_StatusCode, GameBuffer a_Buffer )
	{
		// The status code is only logged; the buffer is read and sent to Unity whatever its value.
		Log( "On Games Loaded with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Buffer + "]." ) ;
		
		List<Game> games = new ArrayList<Game>();
		
		// With an empty buffer the loops do nothing and Unity receives {"games":[]}.
		final int numGames = a_Buffer.getCount();
				
		for( int i = 0; i < numGames; ++i )
		{
			games.add( a_Buffer.get( i ) );
		}
		
		JSONObject obj = new JSONObject();
		JSONArray gamesArray = new JSONArray();
		
		for( int i = 0; i < numGames; ++i )
			gamesArray.add( JSONHelper.ToJSON( games.get( i ) ) );
		
		// The buffer is closed only after every entry has been converted, because the Game objects
		// were read through it.
		a_Buffer.close();
		
		obj.put( "games", gamesArray );
		// toJSONString serialises the map; key order in the output is not fixed, since JSONObject
		// is a HashMap.
		String jsonString = obj.toJSONString();
		
		Log( "Message being passed:\n" + jsonString );
		
		UnitySendMessage( "GamesLoaded", jsonString );
	}
	
	@Override
	public void onLeaderboardScoresLoaded( int a_StatusCode, LeaderboardBuffer a_LeaderboardBuffer, LeaderboardScoreBuffer a_ScoresBuffer )
	{
		Log( "On leaderboard scores loaded with Status Code = [" + a_StatusCode + "], Leaderboard Buffer = [" + a_LeaderboardBuffer + "], Scores Buffer = [" + a_ScoresBuffer + "]." ) ;
		
		// The score buffer is handed to GameHelper, which returns an int index; that index goes
		// into the message as scoreBufferIndex. Only the leaderboard buffer is closed in this
		// method; the score buffer is not.
		final int scoreBufferIndex = GameHelper.AddNewLeaderboardScoreBuffer( a_ScoresBuffer );
				
		// Trying to piece together all the arguments that are passed in, first the leaderboards!
		List<Leaderboard> leaderboards = new ArrayList<Leaderboard>();
		
		final int numLeaderboards = a_LeaderboardBuffer.getCount();
		
		for( int i = 0; i < numLeaderboards; ++i )
		{
			leaderboards.add( a_LeaderboardBuffer.get( i ) );
		}
		
		// Now the scores!
		List<LeaderboardScore> scores = new ArrayList<LeaderboardScore>();
		
		// Scores are collected into a list first so each can be logged with its holder name and
		// display score.
		final int numScores = a_ScoresBuffer.getCount();
		
		Log( "Total of " + numScores + " scores loaded!" );
		
		for( int i = 0; i < numScores; ++i )
		{
			LeaderboardScore score = a_ScoresBuffer.get( i );
			scores.add( score );
			
			Log( "Score at position [" + i + "] has data [" + score + "] aka [" + score.getScoreHolderDisplayName() + " - " + score.getDisplayScore() + "]." );
		}
		
		Log( "Now need to return all this data to Unity in a single string..." );
		
		JSONObject obj = new JSONObject();
		JSONArray leaderboardsArray = new JSONArray();
		
		// Leaderboards are converted before their buffer is closed, for the same reason as in
		// onGamesLoaded.
		for( int i = 0; i < numLeaderboards; ++i )
			leaderboardsArray.add( JSONHelper.ToJSON( leaderboards.get( i ) ) );
		
		a_LeaderboardBuffer.close();
		
		obj.put( "leaderboards", leaderboardsArray );
		
		JSONArray scoresArray = new JSONArray();
		
		for( int i = 0; i < numScores; ++i )
			scoresArray.add( JSONHelper.ToJSON( scores.get( i ) ) );
		
		obj.put( "scores", scoresArray );
		// Final message shape: {"leaderboards":[...],"scores":[...],"scoreBufferIndex":n}; e.g.
		// one leaderboard with two scores gives arrays of length 1 and 2.
		obj.put( "scoreBufferIndex", scoreBufferIndex );
		
		String jsonString = obj.toJSONString();
		
		Log( "Message being passed:\n" + jsonString );
			
		UnitySendMessage( "LeaderboardScoresLoaded", jsonString );
	}
	
	@Override
	public void onScoreSubmitted( int a_StatusCode, SubmitScoreResult a_Result )
	{
		// Submission results are only logged; nothing is sent to Unity.
		Log( "On Score Submitted with argo = [" + a_StatusCode + "], arg1 = [" + a_Result + "]." ) ;

	}

	@Override
	public void onAchievementUpdated( int a_StatusCode, String a_AchievementId )
	{
		Log( "On Achievements Updated with arg0 = [" + a_StatusCode + "], arg1 = [" + a_AchievementId + "]." ) ;

	}

	@Override
	public void onAchievementsLoaded( int a_StatusCode, AchievementBuffer a_Buffer )
	{
		Log( "On Achievements Loaded with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Buffer + "]." ) ;
		// Achievement data is not forwarded to Unity; the buffer is only logged and closed.
		a_Buffer.close();

	}

	@Override
	public void onInvitationReceived( Invitation a_Invitation ) 
	{

	}

	@Override
	public void onInvitationsLoaded( int a_StatusCode, InvitationBuffer a_Buffer )
	{

	}

	@Override
	public void onJoinedRoom( int a_StatusCode, Room a_Room )
	{
		// Room events are only logged and are not forwarded to Unity.
		Log( "On Joined Room with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Room + "]." ) ;

	}

	@Override
	public void onLeftRoom( int a_StatusCode, String a_RoomId )
	{
		Log( "On Left Room with arg0 = [" + a_StatusCode + "], arg1 = [" + a_RoomId + "]." ) ;

	}

	@Override
	public void onLeaderboardMetadataLoaded( int a_StatusCode, LeaderboardBuffer a_Buffer )
	{
		// Leaderboard metadata is discarded; the buffer is closed without being read or logged.
		a_Buffer.close();

	}

	@Override
	public void onPlayersLoaded( int a_StatusCode, PlayerBuffer a_Buffer )
	{
		Log( "On Players Loaded with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Buffer + "]." ) ;
		// Player data is not forwarded; the buffer is logged and closed.
		a_Buffer.close();

	}

	@Override
	public void onRoomConnected( int a_StatusCode, Room a_Room )
	{
		Log( "On Room Connected with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Room + "]." ) ;

	}

	@Override
	public void onRoomCreated( int a_StatusCode, Room a_Room )
	{
		Log( "On Room Created with arg0 = [" + a_StatusCode + "], arg1 = [" + a_Room + "]." ) ;

	}
	
	@Override
	public void onConnected( Bundle a_ConnectionHint )
	{

		
	}

	@Override
	public void onDisconnected( )
	{

		
	}

	@Override
	public void onConnectionFailed( ConnectionResult a_Result )
	{

		
	}

	void DeleteMe( )
	{	
	}
}
