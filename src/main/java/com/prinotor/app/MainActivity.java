/*
 * Android activity whose whole behavior comes unchanged from Capacitor's BridgeActivity.
 */
package com.prinotor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
