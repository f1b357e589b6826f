// Stand-in for Forge's Event: cancel flag and result.
package net.minecraftforge.eventbus.api;
public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    private boolean canceled;
    private Result result = Result.DEFAULT;
    // cancelable events override this to return true
    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event is not cancelable: " + getClass().getName());
        canceled = cancel;
    }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
