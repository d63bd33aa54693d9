/*
 * Maps a parsed script element to a statement object. The element's keyword is tested against the
 * static matcher of each built-in statement class in a fixed order, and the first match is
 * instantiated; only when all of them fail is the keyword looked up in KeywordRegistry. The result
 * is stored on the element itself, which is the state that makes later calls on the same element
 * return nothing, and it may be handed to the parent's container statement. Elements whose name
 * fails the script-name check, and keywords nothing recognises, both end in a
 * ScriptParseException.
 */
package RenleNor;

import java.util.Enumeration;

public class StatementParser {
    /**
     * Builds the statement object for an element by matching its keyword against each known
     * statement type in order; returns null if the element already has one and throws
     * ScriptParseException when nothing matches.
     */
    public static ScriptStatement createStatement(ScriptElement element) throws ScriptParseException {
        // Dispatch below uses this keyword, while the name gate and the final error use getName,
        // so the two values are separate.
        String keyword = element.getKeyword();
        // the element already has a statement attached
        if (element.statement != null) {
            // Returning null rather than the attached statement means a repeated call builds
            // nothing and does not register the element with its parent a second time.
            return null;
        }
        // Only elements whose name passes KeywordMatcher.isScriptName are dispatched by keyword;
        // any other name falls through to the error thrown at the end.
        if (KeywordMatcher.isScriptName(element.getName())) {
            ScriptStatement statement;
            // Order matters: a keyword accepted by several matchers is built only by the earliest
            // class in this chain, so inserting or reordering branches can change which statement
            // a keyword yields.
            if (atc.matcher.matches(keyword)) {
                statement = new atc(element);
            } else if (fvc.matcher.matches(keyword)) {
                statement = new fvc(element);
            } else if (gvc.matcher.matches(keyword)) {
                statement = new gvc(element);
            } else if (hvc.matcher.matches(keyword)) {
                statement = new hvc(element);
            } else if (krc.matcher.matches(keyword)) {
                statement = new krc(element);
            } else if (nrc.matcher.matches(keyword)) {
                statement = new nrc(element);
            } else if (fsc.matcher.matches(keyword)) {
                statement = new fsc(element);
            } else if (osc.matcher.matches(keyword)) {
                statement = new osc(element);
            } else if (utc.matcher.matches(keyword)) {
                statement = new utc(element);
            } else if (pvc.matcher.matches(keyword)) {
                statement = new pvc(element);
            } else if (yuc.matcher.matches(keyword)) {
                statement = new yuc(element);
            } else if (xsc.matcher.matches(keyword)) {
                statement = new xsc(element);
            } else if (ysc.matcher.matches(keyword)) {
                statement = new ysc(element);
            } else if (auc.matcher.matches(keyword)) {
                statement = new auc(element);
            } else if (irc.matcher.matches(keyword)) {
                statement = new irc(element);
            } else if (evc.matcher.matches(keyword)) {
                statement = new evc(element);
            } else if (lrc.matcher.matches(keyword)) {
                statement = new lrc(element);
            } else if (vuc.matcher.matches(keyword)) {
                statement = new vuc(element);
            } else if (csc.matcher.matches(keyword)) {
                statement = new csc(element);
            } else if (gsc.matcher.matches(keyword)) {
                statement = new gsc(element);
            } else if (hsc.matcher.matches(keyword)) {
                statement = new hsc(element);
            } else if (guc.matcher.matches(keyword)) {
                statement = new guc(element);
            } else if (fuc.matcher.matches(keyword)) {
                statement = new fuc(element);
            } else if (vsc.matcher.matches(keyword)) {
                statement = new vsc(element);
            } else if (lvc.matcher.matches(keyword)) {
                statement = new lvc(element);
            } else if (nsc.matcher.matches(keyword)) {
                statement = new nsc(element);
            } else if (mvc.matcher.matches(keyword)) {
                statement = new mvc(element);
            } else if (ouc.matcher.matches(keyword)) {
                statement = new ouc(element);
            } else if (mrc.matcher.matches(keyword)) {
                statement = new mrc(element);
            } else if (yqc.matcher.matches(keyword)) {
                statement = new yqc(element);
            } else if (quc.matcher.matches(keyword)) {
                // an attribute starting with "op" switches to the krc statement instead
                Enumeration<ScriptAttribute> attributes = element.attributes.elements();
                boolean hasOpAttribute = false;
                while (attributes.hasMoreElements()) {
                    // Lower-casing makes the test case-insensitive: an attribute named "Operator"
                    // becomes "operator" and counts, while "top" does not; break stops at the
                    // first match.
                    if (attributes.nextElement().getName().toLowerCase().startsWith("op")) {
                        hasOpAttribute = true;
                        break;
                    }
                }
                if (hasOpAttribute) {
                    krc krcStatement = new krc(element);
                    // The flag is set only on a krc built from a quc keyword; the krc branch above
                    // never calls setFlag, so the flag tells the two apart.
                    krcStatement.setFlag(true);
                    statement = krcStatement;
                } else {
                    statement = new quc(element);
                }
            } else if (buc.matcher.matches(keyword)) {
                statement = new buc(element);
            } else if (vrc.matcher.matches(keyword)) {
                statement = new vrc(element);
            } else if (bsc.matcher.matches(keyword)) {
                statement = new bsc(element);
            } else if (bvc.matcher.matches(keyword)) {
                statement = new bvc(element);
            } else if (wsc.matcher.matches(keyword)) {
                statement = new wsc(element);
            } else if (qvc.matcher.matches(keyword)) {
                statement = new qvc(element);
            } else if (KeywordRegistry.getKeywords().containsKey(keyword)) {
                statement = new RegisteredStatement(element);
            } else {
                throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + keyword + "'. Please verify the keyword name.", element);
            }
            // Set before the parent registration, so the container receives an element that
            // already carries its statement, and later calls on this element stop at the null
            // check.
            element.statement = statement;
            // When the parent's statement is a ContainerStatement, this element is registered with
            // it, so the parent must be built first.
            if (element.getParent() != null && (element.getParent().statement instanceof ContainerStatement)) {
                ((ContainerStatement) element.getParent().statement).addElement(element);
            }
            return statement;
        }
        // Reached when the name fails isScriptName; nothing is attached to the element and no
        // parent is notified.
        throw new ScriptParseException("rsb:parse", "Could not recognize the keyword '" + element.getName() + "'. Please verify the keyword name.", element);
    }
}
