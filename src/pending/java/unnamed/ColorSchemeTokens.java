/*
 * Static table of long tokens, each filled from a KeyConstants field while the class initializes;
 * several tokens alias another token and so hold the same value. The class is abstract and has no
 * instance members, so it is used only through its static fields.
 */
package unnamed;

public abstract class ColorSchemeTokens {
   public static final long a = KeyConstants.x;
   public static final long b = KeyConstants.e;
   public static final long c;
   public static final long d;
   public static final long e;
   public static final long f;
   public static final long g;
   public static final long h;
   public static final long i;
   public static final long j;
   public static final long k;
   public static final long l;
   public static final long m;
   public static final long n;
   public static final long o;
   public static final long p;
   public static final long q;
   public static final long r;
   public static final long s;
   public static final long t;
   public static final long u;
   public static final long v;
   public static final long w;
   public static final long x;
   public static final long y;
   public static final long z;
   public static final long A;
   public static final long B;
   public static final long C;
   public static final long D;
   public static final long E;
   public static final long F;
   public static final long G;
   public static final long H;
   public static final long I;
   public static final long J;
   public static final long K;
   public static final long L;
   public static final long M;
   public static final long N;
   public static final long O;
   public static final long P;
   public static final long Q;
   public static final long R;
   public static final long S;
   public static final long T;
   public static final long U;

   static {
      // Java runs the field initializers of a and b before this block because they come first in
      // the source, so a and b may be read here.
      c = KeyConstants.g;
      d = KeyConstants.v;
      e = KeyConstants.I;
      f = KeyConstants.m;
      g = KeyConstants.i;
      h = KeyConstants.b;
      i = KeyConstants.a;
      j = KeyConstants.E;
      k = KeyConstants.D;
      // l copies k, so both hold KeyConstants.D. The aliases p, r, v, B, C, G, I, J and T work the
      // same way.
      l = k;
      m = KeyConstants.G;
      n = KeyConstants.L;
      o = KeyConstants.K;
      p = o;
      q = KeyConstants.N;
      r = g;
      s = KeyConstants.y;
      t = KeyConstants.S;
      u = KeyConstants.R;
      v = u;
      w = KeyConstants.U;
      x = KeyConstants.z;
      y = KeyConstants.B;
      z = KeyConstants.H;
      A = KeyConstants.J;
      B = A;
      C = e;
      D = KeyConstants.h;
      E = KeyConstants.O;
      F = KeyConstants.Q;
      G = F;
      H = KeyConstants.P;
      I = a;
      J = I;
      K = KeyConstants.u;
      L = KeyConstants.t;
      M = KeyConstants.s;
      N = KeyConstants.w;
      O = KeyConstants.j;
      P = KeyConstants.r;
      Q = KeyConstants.C;
      R = KeyConstants.V;
      S = KeyConstants.X;
      T = S;
      U = KeyConstants.W;
   }
}
