/*
 * Starts a Play Games sign-in through a GamesClient that reports back to this same object, and
 * turns the connected and failed callbacks into success or failure calls on the listener given at
 * construction. Apart from sign-in, a static list keeps leaderboard score buffers for the whole
 * process, so an index returned by AddNewLeaderboardScoreBuffer names the same buffer whichever
 * instance later asks.
 */
package com.quavalin.googleplay;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs the player in to Play Games Services and tells its listener the outcome. It also keeps
 * every leaderboard score buffer that was sent to Unity, so that Unity can name one by its index.
 */
public class GameHelper
	implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener
{
	/**
	 * Told whether a sign-in succeeded or failed.
	 */
	public interface GameHelperListener
	{
		void onSignInFailed( );
		void onSignInSucceeded( );
	}
	
	/**
	 * Static, so every GameHelper shares it; nothing in this class removes an entry, so an index
	 * once returned keeps naming the same buffer.
	 */
	private static final List<LeaderboardScoreBuffer> mScoreBuffers	= new ArrayList<LeaderboardScoreBuffer>();
	
	private final GamesClient mGamesClient;
	private final GameHelperListener mListener;
	
	public GameHelper( Context a_Context, GameHelperListener a_Listener )
	{
		mListener = a_Listener;
		// Passing this as both listeners is what routes the outcome of connect() to onConnected or
		// onConnectionFailed below.
		mGamesClient = new GamesClient( a_Context, this, this );
	}
	
	/**
	 * Keeps a score buffer for later.
	 * 
	 * @return The buffer's index: 0 for the first, then 1, 2, and so on.
	 */
	public static int AddNewLeaderboardScoreBuffer( LeaderboardScoreBuffer a_Buffer )
	{
		mScoreBuffers.add( a_Buffer );
		
		return mScoreBuffers.size() - 1;
	}
	
	public void beginUserInitiatedSignIn( )
	{
		// Returns nothing; the outcome reaches mListener only through the callbacks.
		mGamesClient.connect();
	}
	
	@Override
	public void onConnected( Bundle a_ConnectionHint )
	{
		mListener.onSignInSucceeded();
	}
	
	@Override
	public void onDisconnected( )
	{
	}
	
	@Override
	public void onConnectionFailed( ConnectionResult a_Result )
	{
		mListener.onSignInFailed();
	}
}
