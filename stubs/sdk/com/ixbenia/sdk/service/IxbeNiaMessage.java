// Stand-in for the SwiftConnect SDK: the messages its service posts to itself, each kind a member class.
package com.ixbenia.sdk.service;

public class IxbeNiaMessage {
    private final String text;

    IxbeNiaMessage(String text) {
        this.text = text;
    }

    /** The message's text, "" when it carries none. */
    public String getText() {
        return text;
    }

    public static class IssuedPassError extends IxbeNiaMessage {
        public IssuedPassError() { this(""); }
        public IssuedPassError(String text) { super(text); }
    }

    public static class EndPointInitializeError extends IxbeNiaMessage {
        public EndPointInitializeError() { this(""); }
        public EndPointInitializeError(String text) { super(text); }
    }

    public static class EndPointSetUpComplete extends IxbeNiaMessage {
        public EndPointSetUpComplete() { this(""); }
        public EndPointSetUpComplete(String text) { super(text); }
    }

    public static class MobileKeysTransactionFailed extends IxbeNiaMessage {
        public MobileKeysTransactionFailed() { this(""); }
        public MobileKeysTransactionFailed(String text) { super(text); }
    }

    public static class EndPointNotPersonalized extends IxbeNiaMessage {
        public EndPointNotPersonalized() { this(""); }
        public EndPointNotPersonalized(String text) { super(text); }
    }
}
