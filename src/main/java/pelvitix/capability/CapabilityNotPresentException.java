package pelvitix.capability;

/**
 * Thrown where a capability that every player carries is absent.
 */
public class CapabilityNotPresentException extends RuntimeException {
    public CapabilityNotPresentException() {
        super("Capability not present");
    }
}
