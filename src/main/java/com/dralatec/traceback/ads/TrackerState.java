package com.dralatec.traceback.ads;

/** ActivityTracker's state record; ActivityTracker creates one and keeps nothing in it yet. */
final class TrackerState {
}
