/*
 * Common base for property references. It narrows getReflected to KPropertyMember, passes isConst
 * and isLateinit on to it, and defines equality and hashing. Two PropertyBase objects are equal
 * when owner, name, signature and bound receiver all match, with the receivers compared through
 * AdSdkFacade.invoke. hashCode uses only the first three of these, so equal objects still hash
 * alike.
 */
package app.reflect;

import app.metadata3.SinceVersion;
import app.reflect.api.KCallable;
import app.reflect.api.KPropertyMember;

public abstract class PropertyBase extends AdCacheManager implements KPropertyMember {

    public PropertyBase() {
    }

    @SinceVersion(version = "1.1")
    public PropertyBase(Object receiver) {
        super(receiver);
    }

    @Override
    @SinceVersion(version = "1.1")
    public KPropertyMember getReflected() {
        return (KPropertyMember) super.getReflected();
    }

    @SinceVersion(version = "1.1")
    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @SinceVersion(version = "1.1")
    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        // If compute gives back this same object, calling its toString would recurse without end,
        // so a plain description is built instead.
        if (reflected != this) {
            return reflected.toString();
        } else {
            return "property " + getName() + " (Kotlin reflection is not available)";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyBase) {
            PropertyBase that = (PropertyBase) other;
            return getOwner().equals(that.getOwner())
                    && this.getName().equals(that.getName())
                    && this.getSignature().equals(that.getSignature())
                    && AdSdkFacade.invoke(getBoundReceiver(), that.getBoundReceiver());
        } else if (other instanceof KPropertyMember) {
            // Any other property type is asked to compare itself with the computed reflected
            // member.
            return other.equals(compute());
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = getOwner().hashCode();
        result = result * 31 + getName().hashCode();
        // For example, hash = (owner * 31 + name) * 31 + signature, with int overflow wrapping
        // around.
        result = result * 31 + getSignature().hashCode();
        return result;
    }

}
