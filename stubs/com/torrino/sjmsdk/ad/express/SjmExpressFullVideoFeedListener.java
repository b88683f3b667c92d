// Stand-in for the ad SDK (com.torrino.sjmsdk); the app only holds it, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad.express;

public interface SjmExpressFullVideoFeedListener {
}
