// Stand-in for the Flutter engine's FlutterApplication (the engine is a host program, not
// served): a plain Application.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
