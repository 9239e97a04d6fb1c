/*
 * Gives the runtime the table of native functions the extension exposes, keyed by the names the
 * runtime side calls them by. Each call builds a fresh map with new function objects, so no state
 * lives in these instances. Shared state sits in the static fields of ezSTT.
 */
package com.ralnodex.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.ralnodex.air.functions.ezSTTAskUserAuthorizationFunction;
import com.ralnodex.air.functions.ezSTTForceLanguageFunction;
import com.ralnodex.air.functions.ezSTTInitFunction;
import com.ralnodex.air.functions.ezSTTIsAuthorizedFunction;
import com.ralnodex.air.functions.ezSTTIsSupportedFunction;
import com.ralnodex.air.functions.ezSTTSetLanguageFunction;
import com.ralnodex.air.functions.ezSTTStartFunction;
import com.ralnodex.air.functions.ezSTTStopFunction;

import java.util.HashMap;
import java.util.Map;

public class ezSTTContext extends FREContext
{
    public static final String TAG = "ezSTTContext";

    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Map<String, FREFunction> map = new HashMap<String, FREFunction>();

        // Each key must match the runtime-side call exactly, or that call has no function behind
        // it.
        map.put( "ezSTT_initialize",new ezSTTInitFunction() );
		map.put( "ezSTT_isSupported",new ezSTTIsSupportedFunction() );
		map.put( "ezSTT_isAuthorized",new ezSTTIsAuthorizedFunction() );
		map.put( "ezSTT_askUserAuthorization",new ezSTTAskUserAuthorizationFunction() );
		map.put( "ezSTT_setLanguage",new ezSTTSetLanguageFunction() );
		map.put( "ezSTT_forceLanguage",new ezSTTForceLanguageFunction() );
		map.put( "ezSTT_start",new ezSTTStartFunction() );
		map.put( "ezSTT_stop",new ezSTTStopFunction() );
		
        return map;
    }


    @Override
    public void dispose()
    {
        Log.d( TAG , "Context disposed." );
    }
}
