/*
 * Acts as a two-argument function whose behavior is picked by mode. In mode 0 it is a composable
 * body: given a Composer and change bits, it emits one reusable layout node per entry of actions
 * and runs that entry inside it. In any other mode, actions is a collection of strings, and it
 * searches a CharSequence from a start index for the earliest position where one of them occurs.
 * That search returns a pair of the index and the matched length, or null. The list is kept as
 * passed, so later changes to it show up in later calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConditionalInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 for composition, anything else for the string search.
     */
    public final int mode;
    public final List actions;

    public ConditionalInvoker2(int mode, List actions) {
        this.mode = mode;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int mode = this.mode;
        List actions = this.actions;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object1;
                int changed = (Integer) object2;
                // The composer decides whether the body runs from bit 0 of changed and from
                // whether its low two bits differ from 2; otherwise skipToGroupEnd keeps the
                // group's previous content.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int size = ((Collection) actions).size();
                    // Emits one layout node per child and runs its content inside it
                    for (int index = 0; index < size; index++) {
                        Function2 action = (Function2) actions.get(index);
                        // The key hash is read from compoundKeyHash before the node group starts
                        // and folded to an int by Long.hashCode.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        NodeFactory factory = UiNodeOps.constructor;
                        composer.startReusableNode();
                        // While inserting, a new node is built by UiNodeOps.constructor; otherwise
                        // the node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Integer keyHash = hashCode;
                        ComposeUtils.set(UiNodeOps.setCompositeKeyHash, composer, keyHash);
                        // The child is invoked with change bits 0, then endGroup(true) closes the
                        // node group opened by startReusableNode.
                        action.invoke(composer, 0);
                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Finds the first of the strings occurring in the text from the start index
                CharSequence text = (CharSequence) object1;
                int startIndex = (Integer) object2;
                Collection strings = (Collection) actions;
                int size = strings.size();
                ObjectPair result = null;
                ObjectPair match;
                search: {
                    // A single string goes through Strings.indexOf with startIndex as given; two
                    // or more strings, and also an empty collection, take the position-by-position
                    // scan below, where an empty collection finds nothing.
                    if (size == 1) {
                        Iterable iterable = (Iterable) strings;
                        Object single;
                        // Although size reported 1, the contents are checked again; an empty
                        // collection or one with more elements goes to the error helpers, and if
                        // those return, the method returns null.
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int listSize = list.size();
                            if (listSize == 0) {
                                ErrorHelper.throwNoSuchElement("List is empty.");
                                return result;
                            }
                            if (listSize != 1) {
                                ArgumentErrors.throwIllegalArgument("List has more than one element.");
                                return result;
                            }
                            single = list.get(0);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                ErrorHelper.throwNoSuchElement("Collection is empty.");
                                return result;
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                ArgumentErrors.throwIllegalArgument("Collection has more than one element.");
                                return result;
                            }
                        }
                        String s = (String) single;
                        int found = Strings.indexOf(text, s, startIndex, false, 4);
                        if (found >= 0) {
                            Integer index = found;
                            match = new ObjectPair(index, s);
                        } else {
                            match = null;
                        }
                    } else {
                        // Negative start indexes are clamped to 0 here only, so a start of -3
                        // scans from index 0.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        // The range runs from the clamped start to text.length() with step 1; its
                        // last value is read back from the range, and the loop stops after
                        // visiting it.
                        IntRange range = new SteppedIntRange(startIndex, text.length(), 1);
                        // A String text uses String.regionMatches; any other CharSequence uses
                        // Strings.regionMatches with flag false in an otherwise identical loop.
                        boolean isString = text instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            // An empty range, such as a start past last, yields no match without
                            // scanning.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the strings are tried in collection order,
                                    // and the first whose region matches wins, even if a later,
                                    // longer one also matches. Example: for text abcab, strings ca
                                    // then b and start 0, position 0 matches neither and position
                                    // 1 matches b, giving (1, b).
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object candidate;
                                    String s;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        s = (String) candidate;
                                    } while (!s.regionMatches(0, (String) text, startIndex, s.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer index = startIndex;
                                        match = new ObjectPair(index, found);
                                        // Leaving the labelled block here keeps match set and
                                        // skips the null assignment after the loop.
                                        break search;
                                    }
                                    // Checked before stepping, so the scan ends on last without
                                    // going past it.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = ((Iterable) strings).iterator();
                                Object candidate;
                                String s;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    s = (String) candidate;
                                } while (!Strings.regionMatches(s, 0, text, startIndex, s.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer index = startIndex;
                                    match = new ObjectPair(index, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns the match into (index, length); in the example above, (1, b) becomes (1,
                // 1).
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    result = new ObjectPair(first, length);
                }
                return result;
            }
        }
    }
}
