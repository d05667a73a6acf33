package databinding

/**
 * The agreement dialog shows the same views as the privacy policy dialog.
 */
typealias DialogAgreementBinding = DialogPrivacyPolicyBinding
