// Stand-in for the ad SDK (com.torrino.sjmsdk); its game screen, here an empty one, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk;

import android.app.Activity;

public class SjmGameActivity extends Activity {
}
