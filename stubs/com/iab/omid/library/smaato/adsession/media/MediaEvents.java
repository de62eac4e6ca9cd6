// Stands in for the Open Measurement SDK's MediaEvents as Smaato bundles it (the SDK can't be had):
// the video events of a measured ad session.
package com.iab.omid.library.smaato.adsession.media;

public class MediaEvents {
}
