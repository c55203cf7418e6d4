// Stand-in for the Shipbook logging SDK: the severity of a log line.
package io.belvadex.shipbooksdk.Models;

public enum Severity {
    Error,
    Warning,
    Info,
    Debug,
    Verbose
}
