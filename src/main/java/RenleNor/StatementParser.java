package RenleNor;

import java.util.Enumeration;

public class StatementParser {
    /**
     * Builds the statement object for an element by matching its keyword against each known
     * statement type in order; returns null if the element already has one and throws dvc when
     * nothing matches.
     */
    public static rtc createStatement(erc element) throws dvc {
        String keyword = element.d();
        // the element already has a statement attached
        if (element.k != null) {
            return null;
        }
        // Only elements whose name passes ttc.d are dispatched by keyword; any other name falls
        // through to the error thrown at the end.
        if (ttc.d(element.a())) {
            rtc statement;
            // The first match wins, so moving a branch changes which type claims a keyword
            // accepted by more than one matcher.
            if (atc.a.b(keyword)) {
                statement = new atc(element);
            } else if (fvc.a.b(keyword)) {
                statement = new fvc(element);
            } else if (gvc.d.b(keyword)) {
                statement = new gvc(element);
            } else if (hvc.a.b(keyword)) {
                statement = new hvc(element);
            } else if (krc.a.b(keyword)) {
                statement = new krc(element);
            } else if (nrc.a.b(keyword)) {
                statement = new nrc(element);
            } else if (fsc.a.b(keyword)) {
                statement = new fsc(element);
            } else if (osc.a.b(keyword)) {
                statement = new osc(element);
            } else if (utc.a.b(keyword)) {
                statement = new utc(element);
            } else if (pvc.a.b(keyword)) {
                statement = new pvc(element);
            } else if (yuc.a.b(keyword)) {
                statement = new yuc(element);
            } else if (xsc.a.b(keyword)) {
                statement = new xsc(element);
            } else if (ysc.a.b(keyword)) {
                statement = new ysc(element);
            } else if (auc.a.b(keyword)) {
                statement = new auc(element);
            } else if (irc.a.b(keyword)) {
                statement = new irc(element);
            } else if (evc.a.b(keyword)) {
                statement = new evc(element);
            } else if (lrc.a.b(keyword)) {
                statement = new lrc(element);
            } else if (vuc.a.b(keyword)) {
                statement = new vuc(element);
            } else if (csc.a.b(keyword)) {
                statement = new csc(element);
            } else if (gsc.a.b(keyword)) {
                statement = new gsc(element);
            } else if (hsc.a.b(keyword)) {
                statement = new hsc(element);
            } else if (guc.a.b(keyword)) {
                statement = new guc(element);
            } else if (fuc.a.b(keyword)) {
                statement = new fuc(element);
            } else if (vsc.b.b(keyword)) {
                statement = new vsc(element);
            } else if (lvc.a.b(keyword)) {
                statement = new lvc(element);
            } else if (nsc.a.b(keyword)) {
                statement = new nsc(element);
            } else if (mvc.a.b(keyword)) {
                statement = new mvc(element);
            } else if (ouc.a.b(keyword)) {
                statement = new ouc(element);
            } else if (mrc.a.b(keyword)) {
                statement = new mrc(element);
            } else if (yqc.a.b(keyword)) {
                statement = new yqc(element);
            } else if (quc.a.b(keyword)) {
                // an attribute starting with "op" switches to the krc statement instead
                Enumeration elements = element.b.elements();
                // One matching attribute is enough, so the scan stops at the first hit; the test
                // ignores case, so "OPx" and "opx" both count.
                boolean hasOpAttribute = false;
                while (elements.hasMoreElements()) {
                    if (((drc) elements.nextElement()).a().toLowerCase().startsWith("op")) {
                        hasOpAttribute = true;
                        break;
                    }
                }
                if (hasOpAttribute) {
                    krc krcStatement = new krc(element);
                    // Only the krc built through this branch gets the flag set to true; the krc
                    // branch above never calls it.
                    krcStatement.a(true);
                    statement = krcStatement;
                } else {
                    statement = new quc(element);
                }
            } else if (buc.a.b(keyword)) {
                statement = new buc(element);
            } else if (vrc.a.b(keyword)) {
                statement = new vrc(element);
            } else if (bsc.a.b(keyword)) {
                statement = new bsc(element);
            } else if (bvc.a.b(keyword)) {
                statement = new bvc(element);
            } else if (wsc.a.b(keyword)) {
                statement = new wsc(element);
            } else if (qvc.a.b(keyword)) {
                statement = new qvc(element);
            } else if (dtc.f().containsKey(keyword)) {
                statement = new wqc(element);
            } else {
                throw new dvc("rsb:parse", "Could not recognize the keyword '" + keyword + "'. Please verify the keyword name.", element);
            }
            // Attaching the statement here is what makes a second call on the same element return
            // null.
            element.k = statement;
            // When the parent's statement is an orc, this element is registered with it, so the
            // parent must be built first.
            if (element.f() != null && (element.f().k instanceof orc)) {
                ((orc) element.f().k).a(element);
            }
            return statement;
        }
        throw new dvc("rsb:parse", "Could not recognize the keyword '" + element.a() + "'. Please verify the keyword name.", element);
    }
}
