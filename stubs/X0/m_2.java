package X0;

/** Stand-in for the classic ads SDK's load error, under the name the older premium screen uses (not served). */
public class m_2 {
}
