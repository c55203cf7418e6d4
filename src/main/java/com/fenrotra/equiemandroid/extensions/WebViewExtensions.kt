/*
 * Produces JavaScript for a WebView page, with the app id and version interpolated into it. The
 * script queues "request_token" messages whose origin matches the portal pattern and calls the
 * Fenrotra bridge's fetchToken. The host is then expected to call setTokens, which posts the
 * tokens and app details to each queued sender and clears the queue.
 */
package com.fenrotra.equiemandroid.extensions

import android.webkit.WebView

fun WebView.injectableCode(
  appId: String,
  versionName: String,
  versionCode: Int,
): String {
  // Anchor clicks are rebound only for anchors present when the script runs. A hash like
  // "#Part%20One" becomes "part one", then "part_one", because only the first space is replaced.
  // If no element has that id, the click proceeds normally.
  return """ 
        var requestTokenEvents = [];
        function setTokens(accessToken, idToken) {
            var payload = {"access_token": accessToken,
                           "id_token": idToken,
                           "app_id": "${appId}", 
                           "app_version": "$versionName (build:$versionCode)"};
            requestTokenEvents.forEach(event => 
                event.source.postMessage(payload, event.origin)
            );
            requestTokenEvents = [];
        };
        window.addEventListener("message", function (event) {
            if (!/^https\:\/\/(.+)\.portal\.example$/.test(event.origin)) { return; }
            if (event.data == "request_token") {
                requestTokenEvents.push(event);
                Fenrotra.fetchToken();
            }
        }, false);
        javascript:(function(){
            var anchors = document.getElementsByTagName("a");
            for(let i = 0;i < anchors.length;i+=1) {
                let currentanchor=anchors[i];
                currentanchor.onclick = function() {
                    if (this.hash !== "") {
                        var hash = decodeURI(this.hash.replace('#','').toLowerCase()).replace(' ','_');
                        var div = document.getElementById(hash);
                        if (div != null) {
                            event.preventDefault();
                            FenrotraAnchor.onAnchorClickScroll(div.offsetTop);
                        }
                    }
                }
            }
        })();
        """.trimIndent()
}
