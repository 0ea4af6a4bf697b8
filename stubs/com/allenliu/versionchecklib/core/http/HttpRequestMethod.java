// Stand-in: no registry serves the version-check library.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST
}
