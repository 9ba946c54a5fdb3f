/*
 * Lists six machine learning capabilities as plain constants without fields.
 */
package ml.feature;

/**
 * Machine learning features.
 */
public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
