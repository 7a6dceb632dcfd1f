package l1;

/** Stand-in for the classic ads SDK's reward item, under the name the older premium screen uses (not served); none is made, as no ad loads. */
public class a_2 {
}
