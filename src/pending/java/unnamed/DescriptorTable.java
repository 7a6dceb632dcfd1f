/*
 * Static table of sixty-six descriptors, each a LazyValue2 wrapping one newly constructed factory
 * object: a ServiceFactory2, DescriptorBuilderB or DescriptorBuilderC built with an int argument.
 * Across the table, ServiceFactory2 receives each argument 5 through 29 exactly once (25 fields),
 * DescriptorBuilderB each of 0 through 29 exactly once (30 fields), and DescriptorBuilderC each of
 * 0 through 10 exactly once (11 fields). The field letters do not follow argument order, so the
 * mapping must be read from the static block. Callers only read the fields.
 */
package unnamed;

/**
 * Declared abstract and given only static members, so the class is never instantiated directly and
 * is used only through its fields.
 */
public abstract class DescriptorTable {
    /**
     * Every field is a blank static final that the static block must assign exactly once. Adding
     * or removing a field without a matching assignment there stops the class from compiling.
     */
    public static final LazyValue2 DESCRIPTOR_A;
    public static final LazyValue2 DESCRIPTOR_A0;
    public static final LazyValue2 DESCRIPTOR_B;
    public static final LazyValue2 DESCRIPTOR_B0;
    public static final LazyValue2 DESCRIPTOR_C;
    public static final LazyValue2 DESCRIPTOR_C0;
    public static final LazyValue2 DESCRIPTOR_D;
    public static final LazyValue2 DESCRIPTOR_D0;
    public static final LazyValue2 DESCRIPTOR_E;
    public static final LazyValue2 DESCRIPTOR_E0;
    public static final LazyValue2 DESCRIPTOR_F;
    public static final LazyValue2 DESCRIPTOR_F0;
    public static final LazyValue2 DESCRIPTOR_G;
    public static final LazyValue2 DESCRIPTOR_G0;
    public static final LazyValue2 DESCRIPTOR_H;
    public static final LazyValue2 DESCRIPTOR_H0;
    public static final LazyValue2 DESCRIPTOR_I;
    public static final LazyValue2 DESCRIPTOR_I0;
    public static final LazyValue2 DESCRIPTOR_J;
    public static final LazyValue2 DESCRIPTOR_J0;
    public static final LazyValue2 DESCRIPTOR_K;
    public static final LazyValue2 DESCRIPTOR_K0;
    public static final LazyValue2 DESCRIPTOR_L;
    public static final LazyValue2 DESCRIPTOR_L0;
    public static final LazyValue2 DESCRIPTOR_M;
    public static final LazyValue2 DESCRIPTOR_M0;
    public static final LazyValue2 DESCRIPTOR_N;
    public static final LazyValue2 DESCRIPTOR_N0;
    public static final LazyValue2 DESCRIPTOR_O;
    public static final LazyValue2 DESCRIPTOR_P;
    public static final LazyValue2 DESCRIPTOR_Q;
    public static final LazyValue2 DESCRIPTOR_R;
    public static final LazyValue2 DESCRIPTOR_S;
    public static final LazyValue2 DESCRIPTOR_T;
    public static final LazyValue2 DESCRIPTOR_U;
    /**
     * The UPPER_ fields are declared between U and V but assigned in a later group of the static
     * block, and only the block's textual order decides when each one is built.
     */
    public static final LazyValue2 DESCRIPTOR_UPPER_A;
    public static final LazyValue2 DESCRIPTOR_UPPER_B;
    public static final LazyValue2 DESCRIPTOR_UPPER_C;
    public static final LazyValue2 DESCRIPTOR_UPPER_D;
    public static final LazyValue2 DESCRIPTOR_UPPER_E;
    public static final LazyValue2 DESCRIPTOR_UPPER_F;
    public static final LazyValue2 DESCRIPTOR_UPPER_G;
    public static final LazyValue2 DESCRIPTOR_UPPER_H;
    public static final LazyValue2 DESCRIPTOR_UPPER_I;
    public static final LazyValue2 DESCRIPTOR_UPPER_J;
    public static final LazyValue2 DESCRIPTOR_UPPER_K;
    public static final LazyValue2 DESCRIPTOR_UPPER_L;
    public static final LazyValue2 DESCRIPTOR_UPPER_M;
    public static final LazyValue2 DESCRIPTOR_UPPER_N;
    public static final LazyValue2 DESCRIPTOR_UPPER_O;
    public static final LazyValue2 DESCRIPTOR_UPPER_P;
    public static final LazyValue2 DESCRIPTOR_UPPER_Q;
    public static final LazyValue2 DESCRIPTOR_UPPER_R;
    public static final LazyValue2 DESCRIPTOR_UPPER_S;
    public static final LazyValue2 DESCRIPTOR_UPPER_T;
    public static final LazyValue2 DESCRIPTOR_UPPER_U;
    public static final LazyValue2 DESCRIPTOR_UPPER_V;
    public static final LazyValue2 DESCRIPTOR_UPPER_W;
    public static final LazyValue2 DESCRIPTOR_UPPER_X;
    public static final LazyValue2 DESCRIPTOR_UPPER_Y;
    public static final LazyValue2 DESCRIPTOR_UPPER_Z;
    public static final LazyValue2 DESCRIPTOR_V;
    public static final LazyValue2 DESCRIPTOR_W;
    public static final LazyValue2 DESCRIPTOR_X;
    public static final LazyValue2 DESCRIPTOR_Y;
    public static final LazyValue2 DESCRIPTOR_Z;

    static {
        // The block runs once, top to bottom, on the first access to any field. Reading even
        // DESCRIPTOR_N0 therefore runs every constructor here, and if one throws, class
        // initialization fails with ExceptionInInitializerError and later accesses fail too. A, B
        // and C take ServiceFactory2 arguments 5, 7 and 19.
        ServiceFactory2 DESCRIPTOR$1 = new ServiceFactory2(5);
        DESCRIPTOR_A = new LazyValue2(DESCRIPTOR$1);
        ServiceFactory2 DESCRIPTOR$2 = new ServiceFactory2(7);
        DESCRIPTOR_B = new LazyValue2(DESCRIPTOR$2);
        ServiceFactory2 DESCRIPTOR$3 = new ServiceFactory2(19);
        DESCRIPTOR_C = new LazyValue2(DESCRIPTOR$3);
        // D, E and F take DescriptorBuilderB arguments 1, 13 and 25. These are unrelated to the
        // objects built with the same numbers in the other two factory classes, for example
        // ServiceFactory2(5) for A versus DescriptorBuilderB(5) for UPPER_R.
        DescriptorBuilderB DESCRIPTOR$4 = new DescriptorBuilderB(1);
        DESCRIPTOR_D = new LazyValue2(DESCRIPTOR$4);
        DescriptorBuilderB DESCRIPTOR$5 = new DescriptorBuilderB(13);
        DESCRIPTOR_E = new LazyValue2(DESCRIPTOR$5);
        DescriptorBuilderB DESCRIPTOR$6 = new DescriptorBuilderB(25);
        DESCRIPTOR_F = new LazyValue2(DESCRIPTOR$6);
        // G through J take consecutive DescriptorBuilderC arguments 3 to 6. Together with O (0), P
        // to S (7 to 10) and M0, N0 (1, 2), this covers 0 through 10 once each.
        DescriptorBuilderC DESCRIPTOR$7 = new DescriptorBuilderC(3);
        DESCRIPTOR_G = new LazyValue2(DESCRIPTOR$7);
        DescriptorBuilderC DESCRIPTOR$8 = new DescriptorBuilderC(4);
        DESCRIPTOR_H = new LazyValue2(DESCRIPTOR$8);
        DescriptorBuilderC DESCRIPTOR$9 = new DescriptorBuilderC(5);
        DESCRIPTOR_I = new LazyValue2(DESCRIPTOR$9);
        DescriptorBuilderC DESCRIPTOR$10 = new DescriptorBuilderC(6);
        DESCRIPTOR_J = new LazyValue2(DESCRIPTOR$10);
        // K and L take ServiceFactory2 arguments 16 and 27. These, with 19 for C, are the values
        // the later UPPER_A to UPPER_M run skips.
        ServiceFactory2 DESCRIPTOR$11 = new ServiceFactory2(16);
        DESCRIPTOR_K = new LazyValue2(DESCRIPTOR$11);
        ServiceFactory2 DESCRIPTOR$12 = new ServiceFactory2(27);
        DESCRIPTOR_L = new LazyValue2(DESCRIPTOR$12);
        // M and N take DescriptorBuilderB arguments 8 and 19, which the later DescriptorBuilderB
        // runs skip.
        DescriptorBuilderB DESCRIPTOR$13 = new DescriptorBuilderB(8);
        DESCRIPTOR_M = new LazyValue2(DESCRIPTOR$13);
        DescriptorBuilderB DESCRIPTOR$14 = new DescriptorBuilderB(19);
        DESCRIPTOR_N = new LazyValue2(DESCRIPTOR$14);


        // O takes DescriptorBuilderC argument 0, and P, Q, R and S continue from 7 to 10 after the
        // 3 to 6 used by G to J.
        DescriptorBuilderC DESCRIPTOR$15 = new DescriptorBuilderC(0);
        DESCRIPTOR_O = new LazyValue2(DESCRIPTOR$15);
        DescriptorBuilderC DESCRIPTOR$16 = new DescriptorBuilderC(7);
        DESCRIPTOR_P = new LazyValue2(DESCRIPTOR$16);
        DescriptorBuilderC DESCRIPTOR$17 = new DescriptorBuilderC(8);
        DESCRIPTOR_Q = new LazyValue2(DESCRIPTOR$17);
        DescriptorBuilderC DESCRIPTOR$18 = new DescriptorBuilderC(9);
        DESCRIPTOR_R = new LazyValue2(DESCRIPTOR$18);
        DescriptorBuilderC DESCRIPTOR$19 = new DescriptorBuilderC(10);
        DESCRIPTOR_S = new LazyValue2(DESCRIPTOR$19);
        // T takes ServiceFactory2 argument 6, and U through Z take 8 to 13. Together with A's 5
        // and B's 7, this fills 5 through 13 without gaps.
        ServiceFactory2 DESCRIPTOR$20 = new ServiceFactory2(6);
        DESCRIPTOR_T = new LazyValue2(DESCRIPTOR$20);
        ServiceFactory2 DESCRIPTOR$21 = new ServiceFactory2(8);
        DESCRIPTOR_U = new LazyValue2(DESCRIPTOR$21);
        ServiceFactory2 DESCRIPTOR$22 = new ServiceFactory2(9);
        DESCRIPTOR_V = new LazyValue2(DESCRIPTOR$22);
        ServiceFactory2 DESCRIPTOR$23 = new ServiceFactory2(10);
        DESCRIPTOR_W = new LazyValue2(DESCRIPTOR$23);
        ServiceFactory2 DESCRIPTOR$24 = new ServiceFactory2(11);
        DESCRIPTOR_X = new LazyValue2(DESCRIPTOR$24);
        ServiceFactory2 DESCRIPTOR$25 = new ServiceFactory2(12);
        DESCRIPTOR_Y = new LazyValue2(DESCRIPTOR$25);
        ServiceFactory2 DESCRIPTOR$26 = new ServiceFactory2(13);
        DESCRIPTOR_Z = new LazyValue2(DESCRIPTOR$26);


        // UPPER_A through UPPER_M take ServiceFactory2 arguments 14, 15, 17, 18, 20 to 26, 28 and
        // 29. The skipped 16, 19 and 27 already belong to K, C and L, which completes the 5 to 29
        // range.
        ServiceFactory2 DESCRIPTOR$27 = new ServiceFactory2(14);
        DESCRIPTOR_UPPER_A = new LazyValue2(DESCRIPTOR$27);
        ServiceFactory2 DESCRIPTOR$28 = new ServiceFactory2(15);
        DESCRIPTOR_UPPER_B = new LazyValue2(DESCRIPTOR$28);
        ServiceFactory2 DESCRIPTOR$29 = new ServiceFactory2(17);
        DESCRIPTOR_UPPER_C = new LazyValue2(DESCRIPTOR$29);
        ServiceFactory2 DESCRIPTOR$30 = new ServiceFactory2(18);
        DESCRIPTOR_UPPER_D = new LazyValue2(DESCRIPTOR$30);
        ServiceFactory2 DESCRIPTOR$31 = new ServiceFactory2(20);
        DESCRIPTOR_UPPER_E = new LazyValue2(DESCRIPTOR$31);
        ServiceFactory2 DESCRIPTOR$32 = new ServiceFactory2(21);
        DESCRIPTOR_UPPER_F = new LazyValue2(DESCRIPTOR$32);
        ServiceFactory2 DESCRIPTOR$33 = new ServiceFactory2(22);
        DESCRIPTOR_UPPER_G = new LazyValue2(DESCRIPTOR$33);
        ServiceFactory2 DESCRIPTOR$34 = new ServiceFactory2(23);
        DESCRIPTOR_UPPER_H = new LazyValue2(DESCRIPTOR$34);
        ServiceFactory2 DESCRIPTOR$35 = new ServiceFactory2(24);
        DESCRIPTOR_UPPER_I = new LazyValue2(DESCRIPTOR$35);
        ServiceFactory2 DESCRIPTOR$36 = new ServiceFactory2(25);
        DESCRIPTOR_UPPER_J = new LazyValue2(DESCRIPTOR$36);
        ServiceFactory2 DESCRIPTOR$37 = new ServiceFactory2(26);
        DESCRIPTOR_UPPER_K = new LazyValue2(DESCRIPTOR$37);
        ServiceFactory2 DESCRIPTOR$38 = new ServiceFactory2(28);
        DESCRIPTOR_UPPER_L = new LazyValue2(DESCRIPTOR$38);
        ServiceFactory2 DESCRIPTOR$39 = new ServiceFactory2(29);
        DESCRIPTOR_UPPER_M = new LazyValue2(DESCRIPTOR$39);
        // UPPER_N through UPPER_Z take DescriptorBuilderB arguments 0, 2 to 7, 9 to 12, 14 and 15.
        // The skipped 1, 8 and 13 belong to D, M and E.
        DescriptorBuilderB DESCRIPTOR$40 = new DescriptorBuilderB(0);
        DESCRIPTOR_UPPER_N = new LazyValue2(DESCRIPTOR$40);
        DescriptorBuilderB DESCRIPTOR$41 = new DescriptorBuilderB(2);
        DESCRIPTOR_UPPER_O = new LazyValue2(DESCRIPTOR$41);
        DescriptorBuilderB DESCRIPTOR$42 = new DescriptorBuilderB(3);
        DESCRIPTOR_UPPER_P = new LazyValue2(DESCRIPTOR$42);
        DescriptorBuilderB DESCRIPTOR$43 = new DescriptorBuilderB(4);
        DESCRIPTOR_UPPER_Q = new LazyValue2(DESCRIPTOR$43);
        DescriptorBuilderB DESCRIPTOR$44 = new DescriptorBuilderB(5);
        DESCRIPTOR_UPPER_R = new LazyValue2(DESCRIPTOR$44);
        DescriptorBuilderB DESCRIPTOR$45 = new DescriptorBuilderB(6);
        DESCRIPTOR_UPPER_S = new LazyValue2(DESCRIPTOR$45);
        DescriptorBuilderB DESCRIPTOR$46 = new DescriptorBuilderB(7);
        DESCRIPTOR_UPPER_T = new LazyValue2(DESCRIPTOR$46);
        DescriptorBuilderB DESCRIPTOR$47 = new DescriptorBuilderB(9);
        DESCRIPTOR_UPPER_U = new LazyValue2(DESCRIPTOR$47);
        DescriptorBuilderB DESCRIPTOR$48 = new DescriptorBuilderB(10);
        DESCRIPTOR_UPPER_V = new LazyValue2(DESCRIPTOR$48);
        DescriptorBuilderB DESCRIPTOR$49 = new DescriptorBuilderB(11);
        DESCRIPTOR_UPPER_W = new LazyValue2(DESCRIPTOR$49);
        DescriptorBuilderB DESCRIPTOR$50 = new DescriptorBuilderB(12);
        DESCRIPTOR_UPPER_X = new LazyValue2(DESCRIPTOR$50);
        DescriptorBuilderB DESCRIPTOR$51 = new DescriptorBuilderB(14);
        DESCRIPTOR_UPPER_Y = new LazyValue2(DESCRIPTOR$51);
        DescriptorBuilderB DESCRIPTOR$52 = new DescriptorBuilderB(15);
        DESCRIPTOR_UPPER_Z = new LazyValue2(DESCRIPTOR$52);


        // A0 through L0 take DescriptorBuilderB arguments 16 to 18, 20 to 24 and 26 to 29, with 19
        // and 25 left to N and F. This completes DescriptorBuilderB's 0 to 29 range.
        DescriptorBuilderB DESCRIPTOR$53 = new DescriptorBuilderB(16);
        DESCRIPTOR_A0 = new LazyValue2(DESCRIPTOR$53);
        DescriptorBuilderB DESCRIPTOR$55 = new DescriptorBuilderB(17);
        DESCRIPTOR_B0 = new LazyValue2(DESCRIPTOR$55);
        DescriptorBuilderB DESCRIPTOR$57 = new DescriptorBuilderB(18);
        DESCRIPTOR_C0 = new LazyValue2(DESCRIPTOR$57);
        DescriptorBuilderB DESCRIPTOR$59 = new DescriptorBuilderB(20);
        DESCRIPTOR_D0 = new LazyValue2(DESCRIPTOR$59);
        DescriptorBuilderB DESCRIPTOR$61 = new DescriptorBuilderB(21);
        DESCRIPTOR_E0 = new LazyValue2(DESCRIPTOR$61);
        DescriptorBuilderB DESCRIPTOR$63 = new DescriptorBuilderB(22);
        DESCRIPTOR_F0 = new LazyValue2(DESCRIPTOR$63);
        DescriptorBuilderB DESCRIPTOR$65 = new DescriptorBuilderB(23);
        DESCRIPTOR_G0 = new LazyValue2(DESCRIPTOR$65);
        DescriptorBuilderB DESCRIPTOR$67 = new DescriptorBuilderB(24);
        DESCRIPTOR_H0 = new LazyValue2(DESCRIPTOR$67);
        DescriptorBuilderB DESCRIPTOR$69 = new DescriptorBuilderB(26);
        DESCRIPTOR_I0 = new LazyValue2(DESCRIPTOR$69);
        DescriptorBuilderB DESCRIPTOR$71 = new DescriptorBuilderB(27);
        DESCRIPTOR_J0 = new LazyValue2(DESCRIPTOR$71);
        DescriptorBuilderB DESCRIPTOR$73 = new DescriptorBuilderB(28);
        DESCRIPTOR_K0 = new LazyValue2(DESCRIPTOR$73);
        DescriptorBuilderB DESCRIPTOR$75 = new DescriptorBuilderB(29);
        DESCRIPTOR_L0 = new LazyValue2(DESCRIPTOR$75);
        // M0 and N0 take the remaining DescriptorBuilderC arguments 1 and 2, and they are the last
        // fields assigned.
        DescriptorBuilderC DESCRIPTOR$79 = new DescriptorBuilderC(1);
        DESCRIPTOR_M0 = new LazyValue2(DESCRIPTOR$79);
        DescriptorBuilderC DESCRIPTOR$81 = new DescriptorBuilderC(2);
        DESCRIPTOR_N0 = new LazyValue2(DESCRIPTOR$81);
    }
}
