/*
 * Holds the static state that every extension function shares: the runtime context used to send
 * status events, the single speech recognizer, the language code and the listener. createContext
 * hands the runtime an ezSTTContext, and dispose tears the shared recognizer down.
 */
package com.ralnodex.air;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import listeners.SRL;

public class ezSTT implements FREExtension
{
    public static final String TAG = "ezSTT";
    public static Context appContext;
    public static FREContext extensionContext;
    public static String sttLanguage="en";
    public static SpeechRecognizer stt;
    public static Intent startActivityIntent;
    public static SRL speechlistener;
    
    @Override
    public FREContext createContext( String contextType )
    {
        return new ezSTTContext();
    }

    @Override
    public void dispose()
    {
        Log.d( TAG , "Extension disposed." );
        // The recognizer is destroyed, which also drops its listener; the language stays set.
        if(stt!=null)
        {
            stt.destroy();
        }
        stt=null;
        appContext=null;
        extensionContext=null;
    }

    @Override
    public void initialize()
    {
        Log.d( TAG , "Extension initialized." );
    }
    
    /**
     * Sends a code and status pair to the runtime asynchronously. extensionContext must be set
     * first, which each shown function does on entry.
     */
    public static void DISPATCH_STATUS_EVENT(String Code,String Status)
    {
    	extensionContext.dispatchStatusEventAsync(Code,Status);
    }

}
