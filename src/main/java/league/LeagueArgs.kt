package league

/** The outright league a full league screen shows: its outrights' id (the league's), its sport and its name. */
data class LeagueArgs(val outrightId: Long?, val sportId: Long?, val leagueName: String?)
