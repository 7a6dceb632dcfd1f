package com.zalrobex.weplansdk;

/**
 * The opinion score a measured KPI record may carry ("opinionScore" of its sync JSON). No file gives
 * its members: it is written by Gson as the record holds it.
 */
public interface OpinionScore {
}
