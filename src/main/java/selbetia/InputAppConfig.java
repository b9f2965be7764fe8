/*
 * Holds the JSON input for app configuration: QC app entries and line-in app entries, gathered
 * into InputAppConfigDTO, plus a DepartmentType enum that carries display strings for each
 * department. Jackson builds every DTO through its Lombok builder, because @JsonDeserialize names
 * the builder class and @JsonPOJOBuilder with an empty prefix maps each JSON key onto the builder
 * method of the same name. Snake-case naming maps keys such as app_name to appName, while
 * LineINAppRequestDTO names most keys with @JsonProperty instead. The DTOs are built once from
 * input and then read through Lombok getters.
 */
package selbetia;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import play.core.enhancers.PropertiesEnhancer.GeneratedAccessor;
import play.core.enhancers.PropertiesEnhancer.RewrittenAccessor;

@GeneratedAccessor
@RewrittenAccessor
public interface InputAppConfig {

    /**
     * One QC app entry; both the class and its builder carry the snake-case strategy, so a key
     * such as reject_list fills rejectList.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @Builder
    @Getter
    @AllArgsConstructor
    @JsonDeserialize(builder = QCAppDTO.QCAppDTOBuilder.class)
    @GeneratedAccessor
    @RewrittenAccessor
    class QCAppDTO {

        /**
         * Kept as a plain String here, unlike the DepartmentType enum used by LineInAppDTO, so any
         * text is accepted without enum checking.
         */
        String departmentType;

        String appType;

        String appName;

        String description;

        String letter;

        String version;

        /**
         * A boxed Long, so an absent idle_time stays null rather than becoming 0.
         */
        Long idleTime;

        String sizeList;

        String operationsList;

        String rejectList;

        String defectList;

        String fttLabel;

        String defectivesLabel;

        String rejectLabel;

        String rectifiedLabel;

        /**
         * Primitives get builder defaults when their key is absent: hasSilhouettes becomes false
         * and rangeLimit becomes 0, which can't be told apart from explicit values.
         */
        boolean hasSilhouettes;

        int rangeLimit;

        /**
         * Lombok sees this method and the declared builder class and adds only the missing parts,
         * such as the fluent setters and build().
         */
        public static QCAppDTOBuilder builder() {
            return new QCAppDTOBuilder();
        }

        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @GeneratedAccessor
        @RewrittenAccessor
        public static class QCAppDTOBuilder {
            /**
             * These names must match the DTO fields, since Lombok's build() passes them to the
             * all-args constructor in field declaration order.
             */
            private String departmentType;
            private String appType;
            private String appName;
            private String description;
            private String letter;
            private String version;
            private Long idleTime;
            private String sizeList;
            private String operationsList;
            private String rejectList;
            private String defectList;
            private String fttLabel;
            private String defectivesLabel;
            private String rejectLabel;
            private String rectifiedLabel;
            private boolean hasSilhouettes;
            private int rangeLimit;
        }
    }

    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @Builder
    @Getter
    @AllArgsConstructor
    @JsonDeserialize(builder = LineInAppDTO.LineInAppDTOBuilder.class)
    @GeneratedAccessor
    @RewrittenAccessor
    class LineInAppDTO {

        /**
         * Jackson binds this enum by constant name, so the value must be SEWING or FINISHING;
         * other text fails deserialization.
         */
        DepartmentType departmentType;

        String appType;

        String appName;

        String description;

        String letter;

        String version;

        String sizeList;

        /**
         * Boxed, so an absent order_heading stays null, which differs from an explicit false.
         */
        Boolean orderHeading;

        List<String> tableHeader;

        public static LineInAppDTOBuilder builder() {
            return new LineInAppDTOBuilder();
        }

        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @GeneratedAccessor
        @RewrittenAccessor
        public static class LineInAppDTOBuilder {
            private DepartmentType departmentType;
            private String appType;
            private String appName;
            private String description;
            private String letter;
            private String version;
            private String sizeList;
            private Boolean orderHeading;
            private List<String> tableHeader;
        }
    }

    /**
     * Top-level input document; input_qc_apps and line_in_apps each become a list, and either
     * stays null if its key is missing.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @Builder
    @Getter
    @AllArgsConstructor
    @JsonDeserialize(builder = InputAppConfigDTO.InputAppConfigDTOBuilder.class)
    @GeneratedAccessor
    @RewrittenAccessor
    class InputAppConfigDTO {
        List<QCAppDTO> inputQcApps;
        List<LineINAppRequestDTO> lineInApps;

        public static InputAppConfigDTOBuilder builder() {
            return new InputAppConfigDTOBuilder();
        }

        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @GeneratedAccessor
        @RewrittenAccessor
        public static class InputAppConfigDTOBuilder {
            /**
             * Fully qualified types that must agree with the outer fields for build() to compile.
             */
            private List<InputAppConfig.QCAppDTO> inputQcApps;
            private List<InputAppConfig.LineINAppRequestDTO> lineInApps;
        }
    }

    /**
     * Each constant holds four display strings: module name, module type key, title and department
     * label; for example, FINISHING.getModuleType() returns "fin_in".
     */
    @GeneratedAccessor
    @RewrittenAccessor
    enum DepartmentType {
        SEWING("Line IN module", "linein", "LINE IN", "Factory"),
        FINISHING("Finishing IN", "fin_in", "Finishing LINE IN", "Finishing");

        private final String moduleName;
        private final String moduleType;
        private final String titleDepartmentWise;
        private final String deptLabel;

        // Constructor
        DepartmentType(String moduleName, String moduleType, String titleDepartmentWise, String deptLabel) {
            this.moduleName = moduleName;
            this.moduleType = moduleType;
            this.titleDepartmentWise = titleDepartmentWise;
            this.deptLabel = deptLabel;
        }

        // Getters
        public String getModuleName() {
            return moduleName;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getTitleDepartmentWise() {
            return titleDepartmentWise;
        }

        public String getDeptLabel() {
            return deptLabel;
        }
    }

    @Builder
    @Getter
    @Setter
    @AllArgsConstructor
    @JsonDeserialize(builder = LineINAppRequestDTO.LineINAppRequestDTOBuilder.class)
    @GeneratedAccessor
    @RewrittenAccessor
    class LineINAppRequestDTO {

        @JsonProperty("app_name")
        String appName;

        @JsonProperty("description")
        String description;

        @JsonProperty("letter")
        String letter;

        @JsonProperty("version")
        String version;

        @JsonProperty("subject_key")
        String subjectKey;

        private Boolean multiple;

        @JsonProperty("module_name")
        private String moduleName;

        private String title;

        @JsonProperty("master_data_list")
        private String masterDataList;

        @JsonProperty("order_heading")
        private Boolean orderHeading;

        @JsonProperty("label")
        private String label;

        /**
         * A list of strings, so custom_label must be a JSON array, for example ["A","B"], not one
         * string.
         */
        @JsonProperty("custom_label")
        private List<String> customLabel;

        @JsonProperty("sub_title")
        private String subTitle;

        @JsonProperty("popup_title")
        private String popupTitle;

        @JsonProperty("button_name")
        private String buttonName;

        @JsonProperty("sec_category_name")
        private String secCategoryName;

        @JsonProperty("table_header")
        private List<String> tableHeader;

        /**
         * Read by enum constant name, the same as in LineInAppDTO.
         */
        @JsonProperty("department_type")
        private DepartmentType departmentType;

        public static LineINAppRequestDTOBuilder builder() {
            return new LineINAppRequestDTOBuilder();
        }

        /**
         * The empty prefix lets a key map to a method such as appName(...) rather than
         * withAppName(...), and build() finishes the object.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @GeneratedAccessor
        @RewrittenAccessor
        public static class LineINAppRequestDTOBuilder {
            private String appName;
            private String description;
            private String letter;
            private String version;
            private String subjectKey;
            private Boolean multiple;
            private String moduleName;
            private String title;
            private String masterDataList;
            private Boolean orderHeading;
            private String label;
            private List<String> customLabel;
            private String subTitle;
            private String popupTitle;
            private String buttonName;
            private String secCategoryName;
            private List<String> tableHeader;
            private DepartmentType departmentType;
        }

    }

}
