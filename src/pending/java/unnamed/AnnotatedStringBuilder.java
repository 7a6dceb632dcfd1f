/*
 * Collects text in a StringBuilder and, alongside it, a list of MutableRange entries marking
 * annotated spans. When an AnnotatedText is appended, its text is copied and each of its
 * annotation ranges is shifted by the builder's length before that append. Other CharSequences add
 * text only. addStyle takes start and end as absolute positions in the final text. build converts
 * every MutableRange with toRange and wraps the text and the converted ranges in a new
 * AnnotatedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {

    public final StringBuilder builder;
    public final ArrayList ranges;

    public AnnotatedStringBuilder(int capacity) {
        this.builder = new StringBuilder(capacity);
        new ArrayList();
        this.ranges = new ArrayList();
        new ArrayList();
    }

    public AnnotatedStringBuilder() {
        this(16);
    }

    /**
     * Starts with capacity 16 and copies both the text and the annotations of the given
     * AnnotatedText.
     */
    public AnnotatedStringBuilder(AnnotatedText annotatedText) {
        this();
        appendAnnotated(annotatedText);
    }

    public final void addStyle(TextStyleSpan style, int start, int end) {
        this.ranges.add(new MutableRange(style, start, end));
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }

    public final AnnotatedText build() {
        StringBuilder sb = this.builder;
        String text = sb.toString();
        ArrayList ranges = this.ranges;
        ArrayList result = new ArrayList(ranges.size());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            // Every range receives the final text length at build time, not the length at the
            // moment the range was added.
            result.add(((MutableRange) ranges.get(i)).toRange(sb.length()));
        }
        return new AnnotatedText(text, result);
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        boolean annotated = charSequence instanceof AnnotatedText;
        StringBuilder sb = this.builder;
        if (annotated) {
            AnnotatedText annotatedText = (AnnotatedText) charSequence;
            // The length is read before the append so each sliced annotation can be moved to where
            // the new text begins. For example, with 10 characters already present, a slice entry
            // at 0..3 is stored as 10..13.
            int length = sb.length();
            sb.append(annotatedText.text, start, end);
            List list = AnnotationRanges.slice(annotatedText, start, end, null);
            // slice can return null, in which case only the text is added and no ranges are
            // recorded.
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PairHolder pairHolder = (PairHolder) list.get(i);
                    this.ranges.add(new MutableRange(pairHolder.item, pairHolder.start + length, pairHolder.end + length, pairHolder.tag));
                }
            }
            return this;
        }
        sb.append(charSequence, start, end);
        return this;
    }

    public final void appendAnnotated(AnnotatedText annotatedText) {
        StringBuilder sb = this.builder;
        // The length is captured before appending, so with 5 characters present an annotation at
        // 2..4 is stored as 7..9.
        int length = sb.length();
        sb.append(annotatedText.text);
        List list = annotatedText.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PairHolder pairHolder = (PairHolder) list.get(i);
                this.ranges.add(new MutableRange(pairHolder.item, pairHolder.start + length, pairHolder.end + length, pairHolder.tag));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        // AnnotatedText is routed to appendAnnotated so its annotations are carried over; any
        // other sequence contributes plain text.
        if (charSequence instanceof AnnotatedText) {
            appendAnnotated((AnnotatedText) charSequence);
            return this;
        }
        this.builder.append(charSequence);
        return this;
    }
}
