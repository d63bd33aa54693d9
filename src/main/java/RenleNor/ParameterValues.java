package RenleNor;

import java.util.LinkedHashMap;

/**
 * Parameter values by name, as written after @.
 */
class ParameterValues extends LinkedHashMap<String, Object> {
}
