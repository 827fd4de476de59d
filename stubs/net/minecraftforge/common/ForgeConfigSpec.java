/*
 * Stand-in for Forge's ForgeConfigSpec, which no reachable registry serves. It keeps only the
 * members this mod calls and hands the defining, checking and correcting on to NightConfig.
 */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final ConfigSpec spec;
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private CommentedConfig config;

    private ForgeConfigSpec() {
        // Must be set before the spec is made, so that entries keep their order of definition.
        Config.setInsertionOrderPreserved(true);
        spec = new ConfigSpec();
    }

    /**
     * Puts every missing, wrongly typed or out-of-range value of the given config back to its
     * default, sets the comments, saves a file config when something was corrected, and keeps it
     * as the source of every ConfigValue.
     */
    public void setConfig(CommentedConfig config) {
        int corrections = spec.correct(config);
        comments.forEach(config::setComment);
        if (corrections > 0 && config instanceof FileConfig) {
            ((FileConfig) config).save();
        }
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        /** Sets the comment of the next entry defined. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            currentPath.add(name);
            return this;
        }

        public Builder pop() {
            // With nothing pushed this throws IndexOutOfBoundsException; Forge throws
            // IllegalArgumentException.
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = entry(name);
            built.spec.define(path, defaultValue);
            return new ConfigValue<>(built, path);
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            List<String> path = entry(name);
            // Unlike Forge, this stub adds no "Range:" line to the entry's comment.
            built.spec.defineInRange(path, defaultValue, min, max);
            return new ConfigValue<>(built, path);
        }

        public ForgeConfigSpec build() {
            return built;
        }

        private List<String> entry(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            if (comment != null) {
                built.comments.put(path, comment);
                comment = null;
            }
            return path;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec owner;
        private final List<String> path;

        ConfigValue(ForgeConfigSpec owner, List<String> path) {
            this.owner = owner;
            this.path = path;
        }

        public T get() {
            return owner.config.get(path);
        }
    }
}
