/*
 * Defines the app's Android activity, which inherits all its behaviour unchanged from Capacitor's
 * BridgeActivity.
 */
package com.prisalor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
