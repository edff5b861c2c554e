package unnamed

typealias DelegateWrapper = androidx.appcompat.app.DelegateWrapper
